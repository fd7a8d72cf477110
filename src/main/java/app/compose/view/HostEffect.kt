/*
 * Coroutine body of the preview effect: it calls host.b(true) and finishes at once, without
 * suspending and without touching either continuation.
 */
package app.compose.view

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the preview dialog once the preview starts; it finishes at once, so its continuation goes unused. */
class HostEffect(
    private val context: Context,
    private val host: U6.a_2,
    private val continuation: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        host.b(true)
        // Returning Unit rather than the suspension marker tells the coroutine machinery that the
        // body completed synchronously.
        return Unit
    }
}
