// Stand-in for Compose material's rememberRipple (obfuscated in the first commit); hands on to material3 ripple().
package O

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default bit 1 is ignored; rememberRipple would then use bounded = true.
 */
object o_2 {
    /** A bit set in [default] leaves that parameter at its default: 2 the radius, 4 the colour. */
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, color: Long, composer: R.i_2, changed: Int, default: Int): Indication =
        ripple(
            bounded,
            if (default and 2 != 0) Dp.Unspecified else radius.dp,
            if (default and 4 != 0) Color.Unspecified else Color(color.toULong()),
        )
}
