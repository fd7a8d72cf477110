// Stands in for Compose foundation's BasicTooltipBox dispose effect (the tooltip state's onDispose).
package app.ui.foundation

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.runtime.DisposableEffectResult

class i_2(private val state: BasicTooltipState) : DisposableEffectResult {
    override fun dispose() = state.onDispose()
}
