/*
 * A function object the file picker gets back when a folder is made.
 */
package folders

import app.commons.dialogs.FilePickerDialog

/** A folder was created in the file picker (kind 5): the picker opens it. */
class FolderCallbacks(val picker: FilePickerDialog, val kind: Int) : (String) -> Unit {
    override fun invoke(path: String) {
        picker.currentPath = path
        // The path is set first, so the refresh lists the new folder's contents.
        picker.tryUpdateItems()
    }
}
