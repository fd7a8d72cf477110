// media3 Consumer, under an invented name
package mediautil

fun interface ValueConsumer<T> {
    fun accept(value: T)
}
