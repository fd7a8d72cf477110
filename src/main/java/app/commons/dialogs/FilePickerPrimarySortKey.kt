/*
 * Sort key that puts folders ahead of files: directories map to false, which orders before true.
 */
package app.commons.dialogs

import app.commons.models.FileDirItem

/** Folders before files. */
object FilePickerPrimarySortKey : (FileDirItem) -> Comparable<*>? {
    override fun invoke(item: FileDirItem) = !item.isDirectory
}
