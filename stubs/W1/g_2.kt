// media3 Consumer
package W1

fun interface g_2<T> {
    fun accept(value: T)
}
