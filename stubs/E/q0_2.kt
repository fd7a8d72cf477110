// Stand-in for Compose foundation's WindowInsetsHolder (obfuscated in the first commit): the system bar and navigation bar insets.
package E

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.systemBars

class q0_2(@JvmField val g: WindowInsets, @JvmField val e: WindowInsets) {
    object a_2 {
        @JvmStatic
        fun c(composer: R.i_2): q0_2 = composer.call { q0_2(WindowInsets.systemBars, WindowInsets.navigationBars) }
    }
}
