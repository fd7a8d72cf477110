// Guava's ImmediateFuture: already done with its value
package I5

import com.google.common.util.concurrent.AbstractFuture

class k_2<V>(value: V) : AbstractFuture<V>() {
    init {
        set(value)
    }
}
