// Stands in for Compose foundation's tooltip WrappedAnchor, called in compiled form: the anchor, which shows the tooltip on a long press.
package app.ui.foundation

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.R as FoundationR
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
fun WrappedAnchor(
    enableUserInput: Boolean,
    state: BasicTooltipState,
    modifier: Modifier,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Only a long press shows the tooltip here; Compose's anchor also shows it on mouse hover and
    // hides it when the pointer leaves.
    val body: @Composable () -> Unit = {
        val scope = rememberCoroutineScope()
        val label = stringResource(FoundationR.string.tooltip_label)
        val anchor = if (!enableUserInput) modifier else modifier
            .pointerInput(state) { detectTapGestures(onLongPress = { scope.launch { state.show(MutatePriority.UserInput) } }) }
            .semantics(true, ModifierActionLambda(label, scope, state, 0) as (SemanticsPropertyReceiver) -> Unit)
        Box(anchor) { content(currentComposer, 0) }
    }
    (body as (Composer, Int) -> Unit)(composer, changed)
}
