// Stands in for media3's ListenerSet: listeners that receive queued events (a_2).
package W1

import java.util.concurrent.CopyOnWriteArraySet

class l_2<T> {
    @JvmField
    val listeners = CopyOnWriteArraySet<T>()

    fun interface a_2<T> {
        fun invoke(listener: T)
    }

    /** Hands the event to every listener. */
    fun f(eventFlag: Int, event: a_2<T>) {
        // Runs each listener at once and ignores eventFlag, unlike media3's ListenerSet, which
        // queues the event and records its flag.
        listeners.forEach { event.invoke(it) }
    }
}
