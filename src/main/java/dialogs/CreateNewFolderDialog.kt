/*
 * Asks for a folder name, creates that folder under path and keeps the dialog open until a usable
 * name is given.
 */
package dialogs

import android.app.Activity
import android.content.DialogInterface
import android.widget.EditText
import com.simplemobiletools.commons.R
import extensions.alertDialogBuilder
import extensions.setupDialog
import extensions.toast
import java.io.File

/** Asks a name and creates that folder in path; the callback gets the new folder's path. */
class CreateNewFolderDialog(val activity: Activity, val path: String, val callback: (String) -> Unit) {
    init {
        val nameField = EditText(activity)
        // The OK listener is null here and is replaced after show, so a rejected name does not
        // dismiss the dialog.
        val builder = activity.alertDialogBuilder()
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
        activity.setupDialog(nameField, builder, R.string.create_new_folder) { dialog ->
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                val name = nameField.text.toString().trim()
                val folder = File(path, name)
                // The checks run in order with mkdirs last: "a/b", an existing name or a failed
                // create each show the toast. Input is trimmed, so " Rock " makes "Rock".
                if (name.isEmpty() || name.contains('/') || folder.exists() || !folder.mkdirs()) {
                    activity.toast(R.string.invalid_name)
                } else {
                    callback(folder.absolutePath)
                    dialog.dismiss()
                }
            }
        }
    }
}
