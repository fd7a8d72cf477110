// Stands in for Compose UI's LayoutCoordinates.positionInRoot().
package r5

import androidx.compose.ui.geometry.Offset

object d_2 {
    @JvmStatic
    fun i(coordinates: w0.p_2): Long = coordinates.T(Offset.Zero.packedValue)
}
