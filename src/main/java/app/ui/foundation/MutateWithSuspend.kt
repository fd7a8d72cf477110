/*
 * Runs a block exclusively under a MutatorMutex: it registers a mutator for the current Job at the
 * given priority, holds the mutex while the block runs, then clears the mutator.
 */
package app.ui.foundation

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal suspend fun <T, R> CoroutineScope.mutateWith(
    priority: MutatePriority,
    mutatorMutex: MutatorMutex,
    block: suspend T.() -> R,
    receiver: T,
): R {
    // Throws if the context holds no Job.
    val mutator = MutatorMutex.Mutator(priority, coroutineContext[Job]!!)
    mutatorMutex.tryMutateOrCancel(mutator)
    return mutatorMutex.mutex.withLock {
        try {
            receiver.block()
        } finally {
            // Clear the current mutator only while it is still this one.
            val currentMutator = mutatorMutex.currentMutator
            while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
            }
        }
    }
}
