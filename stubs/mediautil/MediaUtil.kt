// media3 Util: the SDK level and transformFutureAsync
package mediautil

import android.os.Build
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

object MediaUtil {
    @JvmStatic
    val sdkLevel: Int get() = Build.VERSION.SDK_INT

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transformFutureAsync(future: ListenableFuture<*>, transform: AsyncFunction<*, *>): ListenableFuture<Any> =
        androidx.media3.common.util.Util.transformFutureAsync<Any, Any>(future as ListenableFuture<Any>, transform as AsyncFunction<Any, Any>)
}
