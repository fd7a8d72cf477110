// Kotlin's sortDescending, under an invented name
package collections

object ListExtensions {
    @JvmStatic
    fun <T : Comparable<T>> sortDescending(list: MutableList<T>) = list.sortDescending()
}
