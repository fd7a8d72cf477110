/*
 * Handles the storage permission result: on a grant it opens ExportPathDialog with the last export
 * folder, and on a denial it does nothing.
 */
package trackactions

import com.simplemobiletools.musicplayer.activities.TracksActivity
import dialogs.ExportPathDialog
import extensions.baseConfig

/** Writing to the storage was allowed or not (kind 2: the export, which then asks for its path). */
class DeferredActionCallback(val activity: TracksActivity, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // An empty path is used when no export has been saved yet.
            val lastPath = activity.baseConfig.prefs.getString("last_export_path", "")!!
            ExportPathDialog(activity, lastPath, true, ExportPathCallback(activity, 0))
        }
    }
}
