// Kotlin collection functions (CollectionsKt) under their obfuscated name
package pa

object s_2 {
    /** The elements as a collection, copied only when they are not one already. */

    @JvmStatic
    fun <T> O0(elements: Iterable<T>): Collection<T> = elements as? Collection<T> ?: elements.toList()

    /** sortedWith, the comparator first */
    @JvmStatic
    fun <T> E0(comparator: Comparator<in T>, elements: Iterable<T>): List<T> = elements.sortedWith(comparator)

    /** sortDescending */
    @JvmStatic
    fun <T : Comparable<T>> C0(list: MutableList<T>) = list.sortDescending()
}
