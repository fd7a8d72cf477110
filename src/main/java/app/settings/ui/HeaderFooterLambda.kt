package app.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Captures the title, the RowScope actions and all styling values so showTopBarWithActions can be composed
 * later. They are forwarded unchanged and in declaration order.
 */
class HeaderFooterLambda(
    private val modifier: Modifier,
    private val title: @Composable (Color) -> Unit,
    private val actions: @Composable RowScope.() -> Unit,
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
        showTopBarWithActions(modifier, title, actions, titleColor, interactionSource, scrollBehavior, argbColor, alpha, containerColor, goBack)
    }
}
