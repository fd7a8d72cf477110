// media3 Assertions.checkState and Log.w
package util

object Diagnostics {
    @JvmStatic
    fun check(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)

    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable?) = androidx.media3.common.util.Log.w(tag, message, throwable)
}
