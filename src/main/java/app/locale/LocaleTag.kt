/*
 * Wraps a TagSource and derives equality, hash code and text from its value() string, so tags
 * built on different sources with equal strings are equal and hash alike.
 */
package app.locale

class LocaleTag(val tag: TagSource) {
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other !is LocaleTag)
            return false
        if (this === other)
            return true
        return tag.value() == other.tag.value()

    }

    override fun hashCode(): Int {
        return tag.value().hashCode()
    }

    override fun toString(): String {
        return tag.value()
    }
}
