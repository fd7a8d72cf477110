// Compose UI's node helpers: requireCoordinator (d) and taking the last node off a vector (b).
package y0

object i_2 {
    @JvmStatic
    fun d(node: d0.i_2.c_2, kind: Int): androidx.compose.ui.node.p_2 =
        node.coordinator ?: throw IllegalStateException("The node of kind $kind is not attached")

    @JvmStatic
    fun b(vector: T.a_2<d0.i_2.c_2>?): d0.i_2.c_2? {
        if (vector == null || vector.e == 0) return null
        vector.e--
        val node = vector.c[vector.e] as d0.i_2.c_2?
        vector.c[vector.e] = null
        return node
    }
}
