/*
 * Shows a folder-access confirmation that names a path and continues only on OK.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.musicplayer.R

/** Asks for access to a folder (PathMode names it); OK goes on with the callback. */
class PermissionDialog(activity: Activity, mode: Mode, callback: () -> Unit) {
    sealed class Mode {
        class PathMode(val path: String) : Mode()
    }

    init {
        // PathMode is the only subclass of the sealed Mode, so this cast holds for every mode.
        val path = (mode as Mode.PathMode).path
        // Cancel just closes the dialog.
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.confirm_folder_access, path))
            .setPositiveButton(R.string.ok) { _, _ -> callback() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
