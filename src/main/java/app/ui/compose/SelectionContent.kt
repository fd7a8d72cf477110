package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.data.Entry
import kotlinx.collections.immutable.ImmutableList

class SelectionContent(
    private val items: ImmutableList<Entry>?,
    private val selectedIds: MutableState<Set<Long>>,
    private val onDismiss: () -> Unit,
    private val onCopy: (Entry) -> Unit,
    private val onDelete: (Set<Long>) -> Unit,
    private val scrolledColor: Long,
    private val navigationInteractionSource: MutableInteractionSource,
    private val goBack: () -> Unit,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val statusBarColor: Int,
    private val colorTransitionFraction: Float,
    private val contrastColor: Long,
    private val onAdd: () -> Unit,
    private val onFirstOption: () -> Unit,
    private val onSecondOption: () -> Unit
) : Function3<Boolean, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(isCurrentItem: Boolean, composer: Composer, changed: Int) = R.i_2(composer).call {
        // The selection bar needs the item list. With null items, the entries' top bar is shown even
        // for the current item.
        if (isCurrentItem && items != null) {
            ActionModeTopBar(
                modifier = Modifier,
                selectedCount = selectedIds.value.size,
                totalCount = items.size,
                onExit = onDismiss,
                onCopy = remember(onCopy, items, selectedIds, onDismiss) {
                    // Kind 0 copies the entry whose id matches the first selected id, then calls
                    // onDismiss.
                    ListItemAction(onCopy, items, onDismiss, selectedIds, 0)
                },
                onDelete = remember(onDelete, selectedIds, onDismiss) {
                    // Kind 0 hands the current selection set to onDelete, then calls onDismiss.
                    // That branch returns Unit, so the cast to () -> Unit holds.
                    MetadataMessage(onDelete, selectedIds, onDismiss, 0)
                } as () -> Unit,
                onSelectAll = remember(selectedIds, items) {
                    { selectedIds.value = items.map { it.id }.toSet() }
                },
            )
        } else {
            // Used when this is not the current item or the items are null.
            ManageEntriesTopBar(
                Color(scrolledColor.toULong()), navigationInteractionSource, goBack, scrollBehavior, statusBarColor,
                colorTransitionFraction, Color(contrastColor.toULong()), onAdd, onFirstOption, onSecondOption
            )
        }
    }
}
