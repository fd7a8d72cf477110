/*
 * Stores a color and a composable that takes one, so the pair can run later through the (Composer,
 * Int) function shape and pass that stored color to the content.
 */
package app.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class ContentInvoker(
    private val flags: Int,
    private val color: Color,
    private val content: @Composable (Color) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = R.i_2(composer).call {
        content(color)
    }
}
