// Stands in for Kotlin's sortWith under an obfuscated name; hands on to kotlin.collections.
package pa

object p_2 {
    @JvmStatic
    fun <T> g0(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
