/*
 * A function object that receives the result of the storage permission request.
 */
package listeners

import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.MainActivity
import extensions.ContextKt

/** The storage permission asked before an M3U import on older Android: granted, the file is picked as on newer ones. */
class PermissionCallback(val activity: MainActivity, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            activity.pickPlaylistFile()
        } else {
            // Length 0 is Toast.LENGTH_SHORT. A refusal only informs the user and does not ask
            // again.
            ContextKt.toast(activity, R.string.no_storage_permissions, 0)
        }
    }
}
