/*
 * Shows one fixed instruction before the SD card folder picker and continues only on OK.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.musicplayer.R

/** Tells the user which folder to pick next (Default: the SD card's root); OK goes on with the callback. */
class SafDialog(activity: Activity, mode: Mode, callback: () -> Unit) {
    sealed class Mode {
        object Default : Mode()
    }

    init {
        // The message is the same for every mode; cancel just closes the dialog.
        AlertDialog.Builder(activity)
            .setMessage(R.string.confirm_storage_access_text)
            .setPositiveButton(R.string.ok) { _, _ -> callback() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
