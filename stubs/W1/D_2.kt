// media3 Util (androidx.media3.common.util), under its obfuscated name
package W1

import androidx.media3.common.util.Util
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

object D_2 {
    /** SDK_INT */
    @JvmField
    val a_6: Int = Util.SDK_INT

    /** ceilDivide */
    @JvmStatic
    fun e(numerator: Int, denominator: Int): Int = Util.ceilDivide(numerator.toLong(), denominator.toLong()).toInt()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun N(future: ListenableFuture<*>, transform: AsyncFunction<*, *>): ListenableFuture<Any> =
        Util.transformFutureAsync(future as ListenableFuture<Any>, transform as AsyncFunction<Any, Any>)
}
