// Guava Futures
package I5

import com.google.common.util.concurrent.Futures
import java.util.concurrent.Future

object i_2 {
    @JvmStatic
    fun <V> n(future: Future<V>): V = Futures.getDone(future)
}
