// media3 Log and Assertions (androidx.media3.common.util), under their obfuscated name
package W1

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log

object m_2 {
    @JvmStatic
    fun g(expression: Boolean) = Assertions.checkState(expression)

    @JvmStatic
    fun <T> e(reference: T?, message: String): T = Assertions.checkNotNull(reference, message)

    @JvmStatic
    fun <T> h(reference: T?): T = Assertions.checkStateNotNull(reference)

    @JvmStatic
    fun k(tag: String, message: String, throwable: Throwable) = Log.d(tag, message, throwable)

    /** Log.e */
    @JvmStatic
    fun m(tag: String, message: String, throwable: Throwable) = Log.e(tag, message, throwable)

    @JvmStatic
    fun o(tag: String, message: String) = Log.w(tag, message)

    @JvmStatic
    fun j(tag: String, message: String) = Log.d(tag, message)

    @JvmStatic
    fun p(tag: String, message: String, throwable: Throwable) = Log.w(tag, message, throwable)
}
