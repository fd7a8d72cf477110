// Stand-in for Compose UI's Alignment (obfuscated in the first commit): TopStart and the horizontal alignment type.
package d0

import androidx.compose.ui.Alignment

interface c_2 : Alignment {
    object a_2 {
        @JvmField
        val a: Alignment = Alignment.TopStart
    }

    interface b_2 : Alignment.Horizontal
}
