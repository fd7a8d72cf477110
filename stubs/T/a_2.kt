// Compose runtime's MutableVector: its content (c), its size (e) and add (b).
package T

class a_2<E>(@JvmField var c: Array<E?>) {
    @JvmField
    var e = 0

    fun b(element: E) {
        if (e == c.size) {
            c = c.copyOf(maxOf(16, c.size * 2))
        }
        c[e++] = element
    }
}
