// DivKit's ErrorCollector: the errors of one layout, told to its observers on refresh
package state

class TagEntry {
    @JvmField var items: List<Any?> = emptyList()
    @JvmField val observers = ArrayList<(List<Any?>) -> Unit>()

    fun refresh() = observers.forEach { it(items) }
}
