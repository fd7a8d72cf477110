package app.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Captures every showTopBar argument so the top bar can be composed later through the (Composer, Int)
 * function signature. The values reach showTopBar unchanged.
 */
class ThemedScaffoldLambda(
    private val modifier: Modifier,
    private val body: @Composable (Color) -> Unit,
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
        showTopBar(modifier, body, color, interactionSource, scrollBehavior, elevation, alpha, duration, onClick)
    }
}
