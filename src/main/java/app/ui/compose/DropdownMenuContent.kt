/*
 * Builds a menu body of two entries whose clicks each run their own callback and then onSecond;
 * remember rebuilds a click lambda only when one of its keyed callbacks changes.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.ui.menu.MenuEntry

class DropdownMenuContent(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onThird: () -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = R.i_2(composer).call {
        // ActionRunner kind 0 gives the same onFirst-then-onSecond order.
        MenuEntry(
            text = PrimaryMenuLabel,
            onClick = remember(onFirst, onSecond) { ActionRunner(0, onFirst, onSecond) }
        )
        MenuEntry(
            text = SecondaryMenuLabel,
            onClick = remember(onThird, onSecond) {
                {
                    onThird()
                    onSecond()
                }
            }
        )
    }
}
