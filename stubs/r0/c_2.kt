// Stands in for merged Compose UI helpers; hands on to androidx.compose.ui.geometry.Offset.
package r0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic
    fun f(x: Float, y: Float): Long = Offset(x, y).packedValue
}
