// Stand-in for Compose foundation's WindowInsets.only (obfuscated in the first commit): keeps the given sides of the insets.
package E

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** [sides] uses WindowInsetsSides bits: 8/2 left/right in LTR, 4/1 in RTL, 0x10 top, 0x20 bottom. */
class T_2(private val insets: WindowInsets, private val sides: Int) : WindowInsets {
    private fun has(bit: Int) = sides and bit != 0

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        if (has(if (layoutDirection == LayoutDirection.Ltr) 8 else 4)) insets.getLeft(density, layoutDirection) else 0

    override fun getTop(density: Density) = if (has(0x10)) insets.getTop(density) else 0

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        if (has(if (layoutDirection == LayoutDirection.Ltr) 2 else 1)) insets.getRight(density, layoutDirection) else 0

    override fun getBottom(density: Density) = if (has(0x20)) insets.getBottom(density) else 0
}
