// Stand-in for Compose UI's Modifier.clip (obfuscated in the first commit).
package d6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object b_2 {
    @JvmStatic
    fun j(modifier: Modifier, shape: Shape): d0.i_2 = d0.i_2.of(modifier.clip(shape))
}
