/*
 * Exposes a list of LocaleTag values as a read-only Collection that hands membership, iteration,
 * equality and hashing to that list; two instances are equal when their lists hold equal tags in
 * the same order.
 */
package app.locale

class ReadOnlyLocaleList(val items: List<LocaleTag>) : Collection<LocaleTag> {

    override val size = items.size

    override fun contains(element: LocaleTag) = items.contains(element)
    override fun containsAll(elements: Collection<LocaleTag>) = items.containsAll(elements)

    /**
     * Calling first() on an empty list throws IndexOutOfBoundsException.
     */
    fun first() = items[0]
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReadOnlyLocaleList) {
            return false
        }

        if (this.items != other.items) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun isEmpty() = items.isEmpty()
    override fun iterator() = items.iterator()
    override fun toString(): String {
        return "LocaleList(localeList=$items)"
    }

}
