// Stands in for the internals of Compose foundation's MutatorMutex, under its obfuscated names.
package app.ui.foundation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class n0_2 {
    class a_2(val priority: l0_2, val job: Job)

    @JvmField val a = AtomicReference<a_2?>(null)
    @JvmField val b = Mutex()

    companion object {
        // Takes the slot, cancelling the holder unless it has a higher priority than [mutator].
        @JvmStatic
        fun a(mutex: n0_2, mutator: a_2) {
            while (true) {
                val old = mutex.a.get()
                if (old != null && mutator.priority < old.priority) {
                    throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
                }
                if (mutex.a.compareAndSet(old, mutator)) {
                    old?.job?.cancel()
                    return
                }
            }
        }
    }
}
