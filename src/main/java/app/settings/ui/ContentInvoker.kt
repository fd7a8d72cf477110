package app.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Defers calling content with the fixed color until the composer invokes this function.
 */
class ContentInvoker(
    private val flags: Int,
    private val color: Color,
    private val content: @Composable (Color) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content(color)
    }
}
