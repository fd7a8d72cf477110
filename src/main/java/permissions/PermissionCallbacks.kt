/*
 * A function object that receives the result of the SD card access request.
 */
package permissions

import dialogs.StoragePickerDialog
import extensions.sdCardPath

/** The SD card's folder was granted or not (kind 12): granted, the storage picker answers with the card. */
class PermissionCallbacks(val picker: StoragePickerDialog, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // When access is granted, the picker's dialog is closed if there is one. Then its
            // callback gets the SD card root, which is "" when no card is found. A refusal does
            // nothing.
            picker.dialog?.dismiss()
            picker.callback(picker.activity.sdCardPath)
        }
    }
}
