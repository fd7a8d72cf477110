/*
 * Forwards each clicked item to FilePickerDialog.onItemClicked.
 */
package app.ui.foundation

import app.commons.dialogs.FilePickerDialog
import app.commons.models.FileDirItem

/** Item clicks of lists built by the merged runnables; kind 6: a row of the file picker. */
class ItemClickDispatcher(val target: Any, val kind: Int) : (Any) -> Unit {
    /**
     * Both casts are unchecked, so any other types throw ClassCastException.
     */
    override fun invoke(item: Any) {
        (target as FilePickerDialog).onItemClicked(item as FileDirItem)
    }
}
