/*
 * Holds a fixed glow color and draw padding for overscroll, with value-style equality over both.
 */
package app.ui.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues

class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison treats any other runtime class as unequal; since both fields are
        // constants, any two instances compare equal.
        if (other == null || this::class != other::class) return false
        other as OverscrollConfiguration
        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false
        return true
    }

    override fun hashCode(): Int = glowColor.hashCode() * 31 + drawPadding.hashCode()

    override fun toString(): String =
        "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
}
