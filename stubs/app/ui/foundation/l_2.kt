// Stands in for Compose foundation's tooltip dismiss coroutine ({ state.dismiss() }).
package app.ui.foundation

import P.p2_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class l_2(private val state: p2_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.dismiss()
}
