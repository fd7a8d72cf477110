/*
 * Sort key for ties after the folder key: the lowercased name, so "Apple" and "apple" compare
 * equal.
 */
package app.commons.dialogs

import app.commons.models.FileDirItem

/** Then by name, ignoring case. */
object FilePickerSecondarySortKey : (FileDirItem) -> Comparable<*>? {
    override fun invoke(item: FileDirItem) = item.name.lowercase()
}
