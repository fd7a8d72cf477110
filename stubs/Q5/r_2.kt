// Firebase ComponentContainer: a = get, c = setOf, d = getProvider
package Q5

interface r_2 {
    fun <T> a(type: Class<T>): T

    fun <T> c(type: Class<T>): Set<T>

    fun <T> d(type: Class<T>): () -> T
}
