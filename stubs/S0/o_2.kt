// Compose UI's TextUnit companion: b is the companion, c the packed Unspecified value; hands on to androidx.compose.ui.unit.TextUnit.
package S0

import androidx.compose.ui.unit.TextUnit

class o_2 {
    companion object {
        @JvmField
        val b = TextUnit.Companion

        /** TextUnit.Unspecified: no unit type and NaN. */
        @JvmField
        val c: Long = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL
    }
}
