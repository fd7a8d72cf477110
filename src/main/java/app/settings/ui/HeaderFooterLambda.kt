package app.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Captures the header, the RowScope footer and all styling values so showTopBarWithActions can be composed
 * later. They are forwarded unchanged and in declaration order.
 */
class HeaderFooterLambda(
    private val modifier: Modifier,
    private val header: @Composable (Color) -> Unit,
    private val footer: @Composable RowScope.() -> Unit,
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
        showTopBarWithActions(modifier, header, footer, color, interactionSource, scrollBehavior, elevation, alpha, duration, onClick)
    }
}
