/*
 * Adapts a content slot that receives PaddingValues into the settings layout. Invoking it builds
 * ScreenBoxSettingsScaffold, which applies the start, top and end insets. Inside its BoxScope it
 * runs a SettingsScaffoldLambda, which lays out the scrolling column and adds the bottom inset.
 * The captured scroll state, arrangement, alignment and content pass through unchanged.
 */
package app.settings.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment

class ScaffoldLambda(
    private val insets: ScrollState,
    private val settingsState: Arrangement.Vertical,
    private val colors: Alignment.Horizontal,
    private val flags: Int,
    private val content: @Composable ColumnScope.(PaddingValues) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) = R.i_2(composer).call {
        // The same paddingValues reach both layers, so the outer box handles the top and side
        // insets and the inner column handles only the bottom one.
        ScreenBoxSettingsScaffold(
            paddingValues = paddingValues,
            content = {
                SettingsScaffoldLambda(
                    insets = insets,
                    settingsState = settingsState,
                    colors = colors,
                    flags = flags,
                    content = content,
                    paddingValues = paddingValues,
                    changedFlags = changed,
                ).invoke(this, currentComposer, changed)
            }
        )
    }
}
