/*
 * Stores the WrappedAnchor arguments and replays that call with the Composer given to invoke,
 * ignoring the passed flags.
 */
package app.ui.foundation

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.runtime.Composer
import R.e1_2
import androidx.compose.ui.Modifier

internal class ContentLambdaWithEnabled(
    private val enabled: Boolean,
    private val state: BasicTooltipState,
    private val modifier: Modifier,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit of changed is always set first, so 4 becomes 5 and 5 stays 5.
        WrappedAnchor(enabled, state, modifier, content, composer, e1_2.q(changed or 1))
    }
}
