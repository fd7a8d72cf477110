// Guava SettableFuture: l = set, m = setException, c = its state
package I5

import com.google.common.util.concurrent.AbstractFuture

/**
 * c shows cancel(true) as uninterrupted, unlike Guava.
 */
class q_2<V> : AbstractFuture<V>() {
    fun l(value: V?) = set(value)

    fun m(throwable: Throwable) = setException(throwable)

    /** The state as AbstractFuture keeps it; only a cancellation (a_2.c_2) is told apart here. */
    val c: Any?
        get() = if (isCancelled) a_2.c_2(false, null) else null
}
