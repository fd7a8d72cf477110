/*
 * Lays out settings content as a vertically scrolling column that fills the enclosing box.
 * ScaffoldLambda creates it inside the BoxScope of ScreenBoxSettingsScaffold, which has already
 * applied the start, top and end insets. This class applies the captured arrangement and
 * alignment, runs the content with the full PaddingValues, and handles the bottom inset that the
 * box leaves out.
 */
package app.settings.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class SettingsScaffoldLambda(
    private val insets: ScrollState,
    private val settingsState: Arrangement.Vertical,
    private val colors: Alignment.Horizontal,
    private val flags: Int,
    private val content: @Composable ColumnScope.(PaddingValues) -> Unit,
    private val paddingValues: PaddingValues,
    private val changedFlags: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = R.i_2(composer).call {
        // matchParentSize needs the BoxScope receiver, which is why it is built inside
        // with(scope). Sizing to the box before verticalScroll gives the scroll a bounded
        // viewport, so taller content scrolls instead of stretching the column.
        val modifier = with(scope) { Modifier.matchParentSize() }.verticalScroll(insets)
        Column(
            modifier = modifier,
            verticalArrangement = settingsState,
            horizontalAlignment = colors,
        ) {
            // The content gets the whole PaddingValues, including the top and side insets the
            // outer box already applied, so padding with those again would double them.
            content(paddingValues)
            // The bottom inset is added after the content so it scrolls with it.
            Spacer(Modifier.padding(bottom = paddingValues.calculateBottomPadding()))
        }
    }
}
