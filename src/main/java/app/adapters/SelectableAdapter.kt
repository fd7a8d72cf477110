/*
 * A contract for lists that can switch into a pick mode and redraw their rows when that mode
 * changes.
 */
package app.adapters

/** A list adapter whose rows can be picked once selection mode is on. */
interface SelectableAdapter {
    var selectionMode: Boolean

    /** Redraws the rows, e.g. to show their check marks. */
    fun refresh()
}
