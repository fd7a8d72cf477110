// Stands in for Kotlin's coerceIn under an obfuscated name; hands on to kotlin.ranges.
package Ia

object i_2 {
    @JvmStatic
    fun l0(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun k0(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
}
