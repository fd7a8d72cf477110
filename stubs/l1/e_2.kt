// androidx.core's Insets under obfuscated names (d = bottom, e = NONE); hands on to the real one.
package l1

import androidx.core.graphics.Insets

data class e_2(val insets: Insets) {
    val d: Int
        get() = insets.bottom

    companion object {
        @JvmField
        val e = e_2(Insets.NONE)
    }
}
