// Guava SettableFuture: l = set, m = setException
package I5

import com.google.common.util.concurrent.AbstractFuture

class q_2<V> : AbstractFuture<V>() {
    fun l(value: V?) = set(value)

    fun m(throwable: Throwable) = setException(throwable)
}
