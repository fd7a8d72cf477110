// Stand-in for Compose foundation's PaddingValues (obfuscated in the first commit); a() is the bottom padding.
package E

import androidx.compose.foundation.layout.PaddingValues

interface W_2 : PaddingValues {
    fun a(): Float = calculateBottomPadding().value

    companion object {
        @JvmStatic
        fun of(padding: PaddingValues): W_2 = padding as? W_2 ?: object : W_2, PaddingValues by padding {}
    }
}
