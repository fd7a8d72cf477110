/*
 * Constructing it builds and shows the dialog at once. OK joins the typed name to the public
 * Downloads folder and passes that File on; Cancel does nothing.
 */
package app.text.input

import android.os.Environment
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import java.io.File

/** Asks for the name of the blocked-numbers export file (in Downloads) and hands the file on. */
class SettingsDialog(activity: ManageBlockedNumbersActivity, callback: (File) -> Unit) {
    init {
        // The field is prefilled with the default export name, so OK without typing uses that
        // name.
        val name = EditText(activity).apply { setText(ManageBlockedNumbersActivity.EXPORT_FILE_NAME) }
        AlertDialog.Builder(activity)
            .setView(name)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Spaces around the name are trimmed first.
                callback(File(folder, name.text.toString().trim()))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
