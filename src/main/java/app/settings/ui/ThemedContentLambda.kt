package app.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Holds the captured interaction source, back action and color so the back button can be shown when the composer invokes
 * this function.
 */
class ThemedContentLambda(
    private val interactionSource: MutableInteractionSource,
    private val goBack: () -> Unit,
    private val color: Color,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = R.i_2(composer).call {
        showBackButton(null, interactionSource, goBack, color)
    }
}
