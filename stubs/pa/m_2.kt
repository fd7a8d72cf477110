// Stands in for Kotlin's arrayListOf under an obfuscated name; hands on to kotlin.collections.
package pa

object m_2 {
    @JvmStatic
    fun <T> R(vararg elements: T): ArrayList<T> = arrayListOf(*elements)
}
