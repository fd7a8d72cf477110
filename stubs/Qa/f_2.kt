// Stands in for kotlinx.coroutines' launch with default arguments; hands on to kotlinx.coroutines.launch.
package Qa

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object f_2 {
    /** Bit 1 of [mask] leaves the context at its default, bit 2 the start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit
        )
}
