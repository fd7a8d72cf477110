/*
 * A composable body that draws content and, after each successful composition, makes the status
 * bar transparent with icons chosen by the theme.
 */
package app.ui.body

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import system.SystemUiController
import theme.isDarkTheme

/** The themed content; the status bar over it is transparent, with icons that read on the theme's surface. */
class EdgeToEdgeContent(
    private val content: ComposableLambda,
    private val dirty: Int,
    private val view: View,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        R.i_2(composer).call {
            // Dark icons go on a light theme and light icons on a dark theme.
            val darkIcons = !isDarkTheme()
            // Skipped in the layout editor's preview.
            if (!view.isInEditMode) SideEffect { SystemUiController(view).setStatusBarColor(Color.Transparent, darkIcons) }
            content(currentComposer, 0)
        }
    }
}
