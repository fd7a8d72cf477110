// Guava's Futures, under an invented name
package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object FutureValues {
    @JvmStatic
    fun getDone(future: ListenableFuture<*>): Any? = Futures.getDone(future)
}
