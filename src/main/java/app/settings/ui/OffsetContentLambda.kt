package app.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Behaves like ThemedContentLambda: shows content on a screen with the captured theme and color.
 */
class OffsetContentLambda(
    private val theme: SliderRange,
    private val content: () -> Unit,
    private val color: Color,
    private val flags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showScreen(null, theme, content, color)
    }
}
