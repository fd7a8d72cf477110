// kotlinx.serialization's ParametrizedCacheEntry: results by type-argument list (a).
package eb

import java.util.concurrent.ConcurrentHashMap

class l0_2<T> {
    @JvmField
    val a = ConcurrentHashMap<List<Q_2>, Result<T?>>()
}
