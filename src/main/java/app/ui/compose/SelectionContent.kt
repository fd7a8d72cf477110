package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.data.Entry
import kotlinx.collections.immutable.ImmutableList

class SelectionContent(
    private val items: ImmutableList<Entry>?,
    private val selectedIds: MutableState<Set<Long>>,
    private val onDismiss: () -> Unit,
    private val onItemClick: (Entry) -> Unit,
    private val onSelectionChange: (Set<Long>) -> Unit,
    private val id: Long,
    private val shape: MutableInteractionSource,
    private val onClose: () -> Unit,
    private val colors: TopAppBarScrollBehavior,
    private val elevation: Int,
    private val width: Float,
    private val color: Long,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onThird: () -> Unit
) : Function3<Boolean, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(isCurrentItem: Boolean, composer: Composer, changed: Int) = R.i_2(composer).call {
        // The selection bar needs the item list. With null items, the styled text is shown even
        // for the current item.
        if (isCurrentItem && items != null) {
            topBarWithTitle(
                modifier = null,
                selectedCount = selectedIds.value.size,
                totalCount = items.size,
                onDismiss = onDismiss,
                onSelect = remember(onItemClick, items, selectedIds, onDismiss) {
                    // Kind 0 opens the entry whose id matches the first selected id, then calls
                    // onDismiss.
                    ListItemAction(onItemClick, items, onDismiss, selectedIds, 0)
                },
                onSelectAll = remember(onSelectionChange, selectedIds, onDismiss) {
                    // Kind 0 hands the current selection set to onSelectionChange, then calls
                    // onDismiss. That branch returns Unit, so the cast to () -> Unit holds.
                    MetadataMessage(onSelectionChange, selectedIds, onDismiss, 0)
                } as () -> Unit,
                onDeselectAll = remember(selectedIds, items) {
                    { selectedIds.value = items.map { it.id }.toSet() }
                },
            )
        } else {
            // Used when this is not the current item or the items are null.
            styledText(id, shape, onClose, colors, elevation, width, color, onFirst, onSecond, onThird)
        }
    }
}
