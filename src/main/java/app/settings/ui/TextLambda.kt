package app.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Captures the showTitledCard arguments so a titled card can be composed later. The first argument
 * passed is always null.
 */
class TextLambda(
    private val text: String,
    private val color: Long,
    private val theme: SliderRange,
    private val shape: ScaffoldColors,
    private val elevation: Int,
    private val alpha: Float,
    private val duration: Long,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = R.i_2(composer).call {
        showTitledCard(null, text, color, theme, shape, elevation, alpha, duration, onClick)
    }
}
