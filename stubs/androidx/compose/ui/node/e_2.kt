// Stands in for Compose UI's internal LayoutNode: z-index and place order, layout state (B), deactivation (J), placement (G), modifier chain (A_3), the positioned-dispatch flag (I) and children (x).
package androidx.compose.ui.node

class e_2(zIndex: Float, private val placeOrder: Int) {
    val B = LayoutDelegate(zIndex)

    fun v(): Int = placeOrder

    @JvmField
    var J = false

    @JvmField
    var placed = false

    fun G(): Boolean = placed

    @JvmField
    val A_3 = NodeChain()

    @JvmField
    var I = false

    private val children = T.a_2<e_2>(arrayOfNulls(16))

    fun x(): T.a_2<e_2> = children

    /** LayoutState: the node is neither measuring nor laying out when Idle. */
    enum class d_2 { Measuring, LayingOut, Idle }

    /** LayoutNodeLayoutDelegate: c = layout state, e = measure pending, d_4 = layout pending. */
    class LayoutDelegate(zIndex: Float) {
        val o = MeasurePassDelegate(zIndex)

        @JvmField
        var c = d_2.Idle

        @JvmField
        var e = false

        @JvmField
        var d_4 = false
    }

    class MeasurePassDelegate(val A_3: Float)

    /** NodeChain: e = its head node. */
    class NodeChain {
        @JvmField
        var e = d0.i_2.c_2()
    }
}
