// Stands in for merged Compose UI helpers; hands on to androidx.compose.ui.geometry.Size.
package d0

import androidx.compose.ui.geometry.Size

object b_2 {
    @JvmStatic
    fun b(width: Float, height: Float): Long = Size(width, height).packedValue
}
