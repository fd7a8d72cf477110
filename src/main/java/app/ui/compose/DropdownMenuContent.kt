package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.menu.MenuEntry

class DropdownMenuContent(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onThird: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        MenuEntry(
            text = PrimaryMenuLabel,
            onClick = remember(onFirst, onSecond) { ActionRunner(0, onFirst, onSecond) }
        )
        MenuEntry(
            text = SecondaryMenuLabel,
            onClick = remember(onThird, onSecond) {
                {
                    // onThird runs before onSecond, the same order the first entry uses.
                    onThird()
                    onSecond()
                }
            }
        )
    }
}
