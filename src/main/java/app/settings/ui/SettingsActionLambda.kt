/*
 * Captures every TitledScreen argument so the screen can be composed later through the (Composer,
 * Int) function shape. These are the title string, back action, modifier, enabled flag, vertical
 * arrangement, horizontal alignment, scroll state and padding-aware content. Invoking it forwards
 * them positionally in that order. The fields named settingsState, colors and insets hold the
 * arrangement, the alignment and the ScrollState respectively.
 */
package app.settings.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class SettingsActionLambda(
    private val title: String,
    private val onBack: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val settingsState: Arrangement.Vertical,
    private val colors: Alignment.Horizontal,
    private val insets: ScrollState,
    private val content: @Composable ColumnScope.(PaddingValues) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = R.i_2(composer).call {
        TitledScreen(title, onBack, modifier, enabled, settingsState, colors, insets, content)
    }
}
