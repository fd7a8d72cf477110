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
    private val title: String,
    private val titleColor: Long,
    private val interactionSource: MutableInteractionSource,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val argbColor: Int,
    private val alpha: Float,
    private val containerColor: Long,
    private val goBack: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = R.i_2(composer).call {
        showTitledTopBar(null, title, titleColor, interactionSource, scrollBehavior, argbColor, alpha, containerColor, goBack)
    }
}
