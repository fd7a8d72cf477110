// Stand-in for Material 3's Icon (obfuscated in the first commit), called in compiled form.
package P

import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object w0_2 {
    /** A bit 8 in [default] keeps the default tint (the current content colour). */
    @JvmStatic
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long,
        composer: R.i_2, changed: Int, default: Int,
    ) = composer.call {
        if (default and 8 != 0) {
            Icon(imageVector, contentDescription, modifier)
        } else {
            Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
        }
    }
}
