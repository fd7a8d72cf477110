package app.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Captures the showTitledTopBar arguments so a titled top bar can be composed later. The first argument
 * passed is always null.
 */
class TextLambda(
    private val text: String,
    private val color: Long,
    private val interactionSource: MutableInteractionSource,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val elevation: Int,
    private val alpha: Float,
    private val duration: Long,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = R.i_2(composer).call {
        showTitledTopBar(null, text, color, interactionSource, scrollBehavior, elevation, alpha, duration, onClick)
    }
}
