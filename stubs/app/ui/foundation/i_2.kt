// Stands in for Compose foundation's BasicTooltipBox dispose effect (the tooltip state's onDispose).
package app.ui.foundation

import P.p2_2
import androidx.compose.runtime.DisposableEffectResult

class i_2(private val state: p2_2) : DisposableEffectResult {
    override fun dispose() = state.onDispose()
}
