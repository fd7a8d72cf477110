// Kotlin's compareBy(vararg selectors) under an obfuscated name
package j0

object O_2 {
    @JvmStatic
    fun <T> a(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)
}
