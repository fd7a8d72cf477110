package app.ui.compose

import android.view.View
import androidx.compose.runtime.MutableState
import app.data.Entry
import kotlinx.collections.immutable.ImmutableList

/** Runs one of two bundled actions, selected by [kind]. */
@Suppress("UNCHECKED_CAST")
class ListItemAction(
    private val handler: Any?,
    private val subject: Any?,
    private val target: Any?,
    private val payload: Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Every kind other than 0 passes the fixed tag "double_click" with the view and the
        // payload list.
        when (kind) {
            0 -> {
                // Opens the entry whose id is the first selected one
                val selectedIds = payload as MutableState<Set<Long>>
                // first() throws NoSuchElementException when nothing is selected or no item has
                // that id. Afterwards the item is opened, then target runs.
                val item = (subject as ImmutableList<Entry>).first { it.id == selectedIds.value.first() }
                (handler as (Entry) -> Unit)(item)
                (target as () -> Unit)()
            }
            else -> (handler as m8.j_2).d(subject as j8.i_2, target as View, payload as List<*>, "double_click")
        }
    }
}
