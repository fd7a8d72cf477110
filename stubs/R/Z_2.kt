// Stands in for Compose runtime's monotonic frame clock of a coroutine context; j0 is withFrameNanos.
package R

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

class Z_2(private val clock: MonotonicFrameClock) {
    suspend fun <T> j0(onFrame: (Long) -> T): T = clock.withFrameNanos(onFrame)

    companion object {
        @JvmStatic
        @OptIn(ExperimentalComposeApi::class)
        fun a(context: CoroutineContext) = Z_2(context.monotonicFrameClock)
    }
}
