// Stands in for the internals of Compose foundation's MutatorMutex.
package app.ui.foundation

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

open class MutatorMutex {
    open class Mutator(val priority: MutatePriority, val job: Job)

    val currentMutator = AtomicReference<Mutator?>(null)
    val mutex = Mutex()

    // Takes the slot, cancelling the holder unless it has a higher priority than [mutator].
    fun tryMutateOrCancel(mutator: Mutator) {
        while (true) {
            val old = currentMutator.get()
            if (old != null && mutator.priority < old.priority) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            if (currentMutator.compareAndSet(old, mutator)) {
                // Cancelled with no cause here; Compose passes a MutationInterruptedException.
                old?.job?.cancel()
                return
            }
        }
    }
}
