// Stand-in for Compose UI's platform composition locals (obfuscated in the first commit).
package z0

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

object T_2 {
    @JvmField
    val e_4 = LocalDensity

    @JvmField
    val k_3 = LocalLayoutDirection
}
