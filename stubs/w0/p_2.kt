// Stands in for Compose UI's LayoutCoordinates: size, parent and the mappings to root and window.
package w0

interface p_2 {
    fun a(): Long

    fun O(): p_2?

    fun A(child: p_2, clipBounds: Boolean): i0.d_2

    fun T(offset: Long): Long

    fun G(offset: Long): Long
}
