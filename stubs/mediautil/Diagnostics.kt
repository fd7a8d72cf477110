// media3 Assertions.checkNotNull and Log.w
package mediautil

object Diagnostics {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = androidx.media3.common.util.Assertions.checkNotNull(value, message)

    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable?) = androidx.media3.common.util.Log.w(tag, message, throwable)
}
