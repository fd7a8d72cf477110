// Stands in for Compose UI's GlobalPositionAwareModifierNode; Y0() gets the node's coordinates.
package y0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

interface p_2 : GlobalPositionAwareModifierNode {
    fun Y0(coordinates: androidx.compose.ui.node.p_2)

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) = Y0(Coordinates(coordinates))

    /** The real coordinates under the obfuscated coordinates type. */
    class Coordinates(private val real: LayoutCoordinates) : androidx.compose.ui.node.p_2() {
        override fun a(): Long = real.size.packedValue

        override fun O(): w0.p_2? = real.parentLayoutCoordinates?.let(::Coordinates)

        override fun A(child: w0.p_2, clipBounds: Boolean): i0.d_2 {
            // Here the child must be one of these wrappers, since it is cast to Coordinates;
            // Compose's localBoundingBoxOf itself accepts any LayoutCoordinates.
            val bounds = real.localBoundingBoxOf((child as Coordinates).real, clipBounds)
            return i0.d_2(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        override fun T(offset: Long): Long = real.localToRoot(Offset(offset)).packedValue

        override fun G(offset: Long): Long = real.localToWindow(Offset(offset)).packedValue
    }
}
