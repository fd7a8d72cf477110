// Stand-in for Compose foundation's padding functions (obfuscated in the first commit); Dp values come as floats.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object c_2 {
    /** padding(start, top, end, bottom); a bit set in [mask] leaves that side at its default 0. */
    @JvmStatic
    fun h(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): d0.i_2 {
        fun side(value: Float, bit: Int) = if (mask and bit != 0) 0.dp else value.dp
        return d0.i_2.of((modifier ?: Modifier).padding(side(start, 1), side(top, 2), side(end, 4), side(bottom, 8)))
    }

    @JvmStatic
    fun e(modifier: Modifier, all: Float): d0.i_2 = d0.i_2.of(modifier.padding(all.dp))

    @JvmStatic
    fun c(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value

    @JvmStatic
    fun b(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    @JvmStatic
    fun a(all: Float): E.W_2 = E.W_2.of(PaddingValues(all.dp))
}
