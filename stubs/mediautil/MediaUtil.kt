// media3 Util: transformFutureAsync
package mediautil

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

object MediaUtil {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transformFutureAsync(future: ListenableFuture<*>, transform: AsyncFunction<*, *>): ListenableFuture<Any> =
        androidx.media3.common.util.Util.transformFutureAsync<Any, Any>(future as ListenableFuture<Any>, transform as AsyncFunction<Any, Any>)
}
