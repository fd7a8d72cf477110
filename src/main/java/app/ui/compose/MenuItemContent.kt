package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.data.Entry

/**
 * Holds EntryValueText's three arguments so the call can be passed around as content.
 */
class MenuItemContent(
    private val modifier: Modifier,
    private val menuItem: Entry,
    private val selected: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = R.i_2(composer).call {
        EntryValueText(modifier, menuItem, selected)
    }
}
