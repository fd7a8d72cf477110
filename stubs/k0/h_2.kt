// Compose colour-space DoubleFunction (a transfer function)
package k0

fun interface h_2 {
    fun i(x: Double): Double
}
