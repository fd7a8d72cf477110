// Stands in for Compose foundation's TooltipPopup, called in compiled form: a Popup showing the tooltip.
package app.ui.foundation

import P.o2_2
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.R as FoundationR
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
fun TooltipPopup(
    positionProvider: PopupPositionProvider,
    state: BasicTooltipState,
    scope: CoroutineScope,
    focusable: Boolean,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        val description = stringResource(FoundationR.string.tooltip_description)
        val dismiss = MultiCaseAction0(0, state as? o2_2 ?: o2_2(state), scope)
        Popup(positionProvider, { dismiss() }, PopupProperties(focusable = focusable)) {
            // announced as the tooltip's pane, assertively
            Box(Modifier.semantics(properties = SemanticsLambda(description, 0) as (SemanticsPropertyReceiver) -> Unit)) {
                content(currentComposer, 0)
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, changed)
}
