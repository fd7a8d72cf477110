package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.data.Entry

// The manage-entries top bars under the names their compiled caller (SelectionContent) uses.

/** ActionModeTopBar: [onSelect] copies, [onSelectAll] deletes, [onDeselectAll] runs on a tap of the counter. */
@Composable
fun topBarWithTitle(
    modifier: Modifier?, selectedCount: Int, totalCount: Int, onDismiss: () -> Unit, onSelect: () -> Unit,
    onSelectAll: () -> Unit, onDeselectAll: () -> Unit,
) = ActionModeTopBar(modifier ?: Modifier, selectedCount, totalCount, onDismiss, onSelect, onSelectAll, onDeselectAll)

/** ManageEntriesTopBar, with its two colours packed. */
@Composable
fun styledText(
    titleColor: Long, interactionSource: MutableInteractionSource, goBack: () -> Unit, scrollBehavior: TopAppBarScrollBehavior, statusBarColor: Int,
    fraction: Float, contrastColor: Long, onAdd: () -> Unit, onFirstOption: () -> Unit, onSecondOption: () -> Unit,
) = ManageEntriesTopBar(
    Color(titleColor.toULong()), interactionSource, goBack, scrollBehavior, statusBarColor, fraction,
    Color(contrastColor.toULong()), onAdd, onFirstOption, onSecondOption
)

/** EntryValueText under the name its compiled caller (MenuItemContent) uses. */
@Composable
fun itemLabel(modifier: Modifier, entry: Entry, selected: Boolean) = EntryValueText(modifier, entry, selected)
