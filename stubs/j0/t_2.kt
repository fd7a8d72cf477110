// Stand-in for Compose UI's Color (obfuscated in the first commit): a colour as its packed value.
package j0

import androidx.compose.ui.graphics.Color

data class t_2(@JvmField val a: Long) {
    val color: Color get() = Color(a.toULong())

    companion object {
        /** Color.Unspecified */
        @JvmField
        val i: Long = Color.Unspecified.value.toLong()
    }
}
