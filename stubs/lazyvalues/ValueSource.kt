// Firebase inject Provider
package lazyvalues

fun interface ValueSource {
    fun get(): Any?
}
