// media3 Consumer under another name
package tasks

fun interface Consumer {
    fun accept(value: Any?)
}
