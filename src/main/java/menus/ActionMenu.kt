/*
 * Composable that splits a top bar's ActionItems into icon buttons and an overflow dropdown in one
 * pass, keeping item order within each group. The open state is hoisted: the caller owns
 * isMenuVisible and flips it in onMenuToggle. The overflow button, dismissal and every menu click
 * all call onMenuToggle.
 */
package menus

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.simplemobiletools.commons.R
import kotlinx.collections.immutable.ImmutableList

/**
 * A top bar's actions: those that never overflow and the first [numIcons] show as icons labelled by their
 * names; the rest go to an overflow menu, open while [isMenuVisible].
 */
@Composable
fun ActionMenu(
    items: ImmutableList<ActionItem>,
    numIcons: Int,
    isMenuVisible: Boolean,
    iconsColor: Color?,
    onMenuToggle: () -> Unit,
) {
    // The index counts all items, so NEVER_OVERFLOW items before the limit use up slots. With
    // numIcons 2 and items [NEVER, IF, IF, NEVER], indices 0, 1 and 3 become icons and item 2
    // overflows. A numIcons of 0 leaves only the NEVER_OVERFLOW items as icons.
    val (icons, overflow) = items.withIndex()
        .partition { (index, item) -> item.overflowMode == OverflowMode.NEVER_OVERFLOW || index < numIcons }
    // Without iconsColor, the icons follow the surrounding content colour.
    val tint = iconsColor ?: LocalContentColor.current
    icons.forEach { (_, item) ->
        IconButton(onClick = item.doAction) {
            // An item's own iconColor wins over the shared tint.
            Icon(item.icon, contentDescription = stringResource(item.nameRes), tint = item.iconColor ?: tint)
        }
    }
    // With no overflow items, the three-dot button is not shown at all.
    if (overflow.isNotEmpty()) {
        IconButton(onClick = onMenuToggle) {
            Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.options), tint = tint)
        }
        // Tapping outside also calls onMenuToggle, so the caller's toggle is what closes the menu.
        DropdownMenu(expanded = isMenuVisible, onDismissRequest = onMenuToggle) {
            // Each click closes the menu first, then runs the action.
            overflow.forEach { (_, item) ->
                DropdownMenuItem(text = { Text(stringResource(item.nameRes)) }, onClick = {
                    onMenuToggle()
                    item.doAction()
                })
            }
        }
    }
}
