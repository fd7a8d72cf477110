// Crashlytics' CommonUtils: a stream read to its end, a stream closed (a failure only logged)
package streams

import java.io.Closeable
import java.io.InputStream

object StreamUtils {
    @JvmStatic
    fun readFully(input: InputStream): String = input.bufferedReader().readText()

    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            android.util.Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
