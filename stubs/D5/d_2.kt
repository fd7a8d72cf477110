// Guava Function, with apply under its obfuscated name
package D5

fun interface d_2<F, T> {
    fun apply_2(input: F): T
}
