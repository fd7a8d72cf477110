/*
 * Builds the items of a lazy list as a function of LazyListScope, so an instance can be passed
 * where list content is expected. When disabled it shows a header and an action, and when the data
 * is empty it shows an empty header and an action; otherwise it shows one row per item. Selection
 * lives in selectedIds, a MutableState that the caller also holds. Outside selection mode a long
 * press stores the focused item and index and starts a selection with one id, while a tap calls
 * onItemClick. In selection mode taps toggle ids and long presses add them.
 */
package app.ui.compose

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import utils.rememberNavigationInteractionSource
import app.model.ListItem

class LazyColumnContent(
    private val enabled: Boolean,
    private val onHeaderAction: () -> Unit,
    private val data: List<ListItem>?,
    private val onEmptyAction: () -> Unit,
    private val selectedIds: MutableState<Set<Long>>,
    private val selectionMode: State<Boolean>,
    private val onSelectionChanged: (Set<Long>) -> Unit,
    private val openFile: (ListItem) -> Unit,
    private val focusedItem: MutableState<Pair<Long, ListItem>>,
    private val lastIndex: MutableIntState,
    private val onItemClick: (ListItem) -> Unit,
    private val isBusy: MutableState<Boolean>,
    private val haptic: HapticFeedback
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // When disabled, data is never read, so a list that is set but disabled still shows only
        // the header and the action.
        if (!this.enabled) {
            scope.item(key = null, contentType = null, content = ListSingletons.disabledHeader)
            scope.item(key = null, contentType = null) {
                HeaderAction(onHeaderAction)
            }
        } else {
            val data = this.data
            // Null data adds no items at all, which is not the same as an empty list, where a
            // header and an action are shown.
            if (data != null) {
                if (data.isEmpty()) {
                    scope.item(key = null, contentType = null, content = ListSingletons.emptyHeader)
                    scope.item(key = null, contentType = null) {
                        EmptyAction(onEmptyAction)
                    }
                } else if (this.enabled && data.isNotEmpty()) {
                    val count = data.size
                    // Rows are keyed by item id, so ids must be unique: Compose rejects duplicate
                    // keys in a lazy list. The stable keys also let animateItem follow rows when
                    // they move.
                    scope.items(
                        count = count,
                        key = { index -> data[index].id }
                    ) { index ->
                        val item = data[index]
                        // Read during composition, so a change to selectedIds recomposes the row
                        // and refreshes this value.
                        val isSelected = selectedIds.value.contains(item.id)
                        val baseModifier = Modifier
                            .animateItem(fadeInSpec = null, fadeOutSpec = null, placementSpec =
                                spring(
                                    stiffness = Spring.StiffnessMediumLow,
                                    visibilityThreshold = IntOffset.VisibilityThreshold
                                )
                            )
                            .semantics(mergeDescendants = false) {
                                // Accessibility reports a row as selected only in selection mode,
                                // even when its id is still in the set.
                                selected = selectionMode.value && selectedIds.value.contains(item.id)
                            }
                        // Outside selection mode a long press starts selecting, a tap opens the item
                        val clickModifier: Modifier = if (!selectionMode.value) {
                            Modifier.combinedClickable(
                                onLongClick = {
                                    focusedItem.value = item.id to item
                                    lastIndex.intValue = data.indexOf(item)
                                    selectedIds.value = setOf(item.id)
                                },
                                onClick = { onItemClick(item) }
                            )
                        } else {
                            Modifier
                        }
                        // In selection mode taps toggle the item's selection
                        val selectionModifier: Modifier = if (selectionMode.value) {
                            // With a null indication, no ripple is drawn on this row.
                            val interactionSource = rememberNavigationInteractionSource()
                            Modifier.combinedClickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = !isBusy.value,
                                onLongClick = {
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                    selectedIds.value = selectedIds.value + data[index].id
                                },
                                onClick = {
                                    selectedIds.value = if (isSelected) {
                                        selectedIds.value - item.id
                                    } else {
                                        selectedIds.value + item.id
                                    }
                                }
                            )
                        } else {
                            Modifier
                        }
                        // Both click modifiers depend on selectionMode, so at most one of them
                        // adds click handling and the other is the empty Modifier.
                        ListItemRow(
                            baseModifier.then(clickModifier).then(selectionModifier),
                            item,
                            onSelectionChanged,
                            openFile,
                            isSelected
                        )
                    }
                }
            }
        }
    }
}
