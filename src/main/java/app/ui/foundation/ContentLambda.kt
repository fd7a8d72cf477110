/*
 * Stores every TooltipPopup argument and replays that call with whatever Composer invoke receives.
 */
package app.ui.foundation

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.runtime.Composer
import R.e1_2
import androidx.compose.ui.window.PopupPositionProvider
import kotlinx.coroutines.CoroutineScope

internal class ContentLambda(
    private val positionProvider: PopupPositionProvider,
    private val state: BasicTooltipState,
    private val scope: CoroutineScope,
    private val enabled: Boolean,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored, and the stored changed mask is passed on with its lowest
        // bit set.
        TooltipPopup(positionProvider, state, scope, enabled, content, composer, e1_2.q(changed or 1))
    }
}
