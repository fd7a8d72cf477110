/*
 * Starts TracksActivity for a clicked folder and passes the folder list type and the folder's
 * title as extras.
 */
package callbacks

import android.app.Activity
import android.content.Intent
import com.simplemobiletools.musicplayer.activities.TracksActivity
import library.Folder

/** A click on a folder of the folders tab opens its tracks. */
class FoldersCallback(@JvmField val activity: Activity) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Anything other than a Folder, null included, is ignored.
        val folder = item as? Folder ?: return
        activity.startActivity(
            Intent(activity, TracksActivity::class.java)
                .putExtra(TracksActivity.LIST_TYPE, TracksActivity.TYPE_FOLDER)
                .putExtra(TracksActivity.LIST_LABEL, folder.title)
        )
    }
}
