// Stands in for the internals of Compose foundation's MutatorMutex, under its obfuscated names.
package app.ui.foundation

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class n0_2 : MutatorMutex() {
    class a_2(priority: MutatePriority, job: Job) : Mutator(priority, job)

    @Suppress("UNCHECKED_CAST")
    @JvmField val a = currentMutator as AtomicReference<a_2?>
    @JvmField val b: Mutex = mutex

    companion object {
        @JvmStatic
        fun a(mutex: n0_2, mutator: a_2) = mutex.tryMutateOrCancel(mutator)
    }
}
