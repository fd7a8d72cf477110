package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.Entry

/**
 * Holds itemLabel's three arguments so the call can be passed around as content.
 */
class MenuItemContent(
    private val modifier: Modifier,
    private val menuItem: Entry,
    private val selected: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        itemLabel(modifier, menuItem, selected)
    }
}
