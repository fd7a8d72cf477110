// Stands in for Compose foundation's tooltip dismiss coroutine ({ state.dismiss() }).
package app.ui.foundation

import androidx.compose.foundation.BasicTooltipState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class l_2(private val state: BasicTooltipState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.dismiss()
}
