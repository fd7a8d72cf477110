/*
 * Shows the confirmation dialog from init, so constructing the object is all a caller does to show
 * it. OK runs callback and Cancel only closes the dialog. The single mode does not change the
 * message.
 */
package app.commons.dialogs

import android.app.Activity
import android.content.DialogInterface
import com.simplemobiletools.commons.R

/** Explains that the system asks for the folder before a file may be written there; confirming runs the callback. */
class WritePermissionDialog(val activity: Activity, val mode: Mode, val callback: () -> Unit) {
    enum class Mode { CreateDocumentSdk30 }

    init {
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setMessage(R.string.confirm_storage_access_android_text)
            .setPositiveButton(R.string.ok) { _: DialogInterface, _: Int -> callback() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
