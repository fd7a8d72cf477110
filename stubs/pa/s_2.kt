// Kotlin collection functions (CollectionsKt) under their obfuscated name
package pa

object s_2 {
    /** The elements as a collection, copied only when they are not one already. */
    @JvmStatic
    fun <T> O0(elements: Iterable<T>): Collection<T> = elements as? Collection<T> ?: elements.toList()
}
