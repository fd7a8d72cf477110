// Guava's Futures, under an invented name
package futures

import com.google.common.util.concurrent.Futures

object FutureValues {
    @JvmStatic
    fun getDone(future: SourceFuture<*>): Any? = Futures.getDone(future)
}
