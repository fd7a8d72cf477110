// Compose UI's DelegatingNode: q = its first delegate.
package y0

open class j_2 : d0.i_2.c_2() {
    @JvmField
    var q: d0.i_2.c_2? = null
}
