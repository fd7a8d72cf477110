// media3 Util: the SDK level and transformFutureAsync
package mediautil

import android.os.Build
import com.google.common.util.concurrent.AsyncFunction
import futures.ChainableFuture

object MediaUtil {
    @JvmStatic
    val sdkLevel: Int get() = Build.VERSION.SDK_INT

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transformFutureAsync(future: ChainableFuture<*>, transform: AsyncFunction<*, *>): ChainableFuture<Any> =
        androidx.media3.common.util.Util.transformFutureAsync<Any, Any>(future as ChainableFuture<Any>, transform as AsyncFunction<Any, Any>)
}
