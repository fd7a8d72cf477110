// Stands in for Compose UI's internal LayoutNode (its z-index and place order).
package androidx.compose.ui.node

class e_2(zIndex: Float, private val placeOrder: Int) {
    val B = LayoutDelegate(zIndex)

    fun v(): Int = placeOrder

    class LayoutDelegate(zIndex: Float) {
        val o = MeasurePassDelegate(zIndex)
    }

    class MeasurePassDelegate(val A_3: Float)
}
