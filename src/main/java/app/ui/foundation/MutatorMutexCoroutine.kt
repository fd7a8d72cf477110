/*
 * Registers a mutator built from priority and the caller's Job, then runs block while holding
 * mutatorMutex's Mutex. The !! requires the scope to contain a Job. Afterwards the slot is cleared
 * only if it still holds this mutator, and the mutex is unlocked last, even when block throws.
 */
package app.ui.foundation

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutatorMutexCoroutine(
    private val priority:     MutatePriority,
    private val mutatorMutex: n0_2,
    private val block:        suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext[Job]!!
        val mutator = n0_2.a_2(priority, job)
        n0_2.a(mutatorMutex, mutator)
        val mutex: Mutex = mutatorMutex.b
        mutex.lock(null)
        try {
            try {
                return block()
            } finally {
                // release the current mutator unless another one has already replaced it
                val current: AtomicReference<n0_2.a_2?> = mutatorMutex.a
                // The loop ends when this mutator is cleared or the slot holds another mutator.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
