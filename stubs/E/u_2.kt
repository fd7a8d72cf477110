// Stand-in for Compose foundation's WindowInsets.asPaddingValues (obfuscated in the first commit); d() is the top padding.
package E

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density

class u_2(insets: WindowInsets, density: Density) : PaddingValues by insets.asPaddingValues(density) {
    fun d(): Float = calculateTopPadding().value
}
