/*
 * Converts between ARGB values and Compose colours kept as their packed Long value, so Java code
 * can pass colours around as plain longs.
 */
package app.misc

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/** Compose colours for Java callers, each held as its packed value (a long). */
object ColorUtils {
    /** The colour of an 0xAARRGGBB value above Int.MAX_VALUE. */
    @JvmStatic
    fun colorFromLong(argb: Long): Long = Color(argb).value.toLong()

    /**
     * Example: 0xFF112233 packs to 0xFF11223300000000, the sRGB ARGB value in the upper 32 bits.
     */
    @JvmStatic
    fun colorFromInt(argb: Int): Long = Color(argb).value.toLong()

    /**
     * toULong only reinterprets the bits, so toArgb(colorFromInt(x)) gives x back.
     */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /**
     * Relative luminance, from 0 for black to 1 for white.
     */
    @JvmStatic
    fun toLuminance(color: Long): Float = Color(color.toULong()).luminance()

    /** The packed value of a boxed Color. */
    @JvmStatic
    fun valueOf(color: Any): Long = (color as Color).value.toLong()
}
