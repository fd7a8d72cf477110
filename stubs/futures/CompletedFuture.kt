// Guava's ImmediateFuture: a future done with its value
package futures

import com.google.common.util.concurrent.AbstractFuture

class CompletedFuture<T>(value: T) : AbstractFuture<T>() {
    init {
        set(value)
    }
}
