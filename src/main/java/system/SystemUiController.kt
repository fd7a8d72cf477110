/*
 * Locates the Activity window behind a view and changes its status bar; rememberSystemUiController
 * keeps one controller per view across recompositions.
 */
package system

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** Sets the status bar colour and the shade of its icons on the window of [view]. */
class SystemUiController(private val view: View) {
    private val window: Window?
        get() {
            var context = view.context
            // Unwraps ContextWrapper layers until an Activity turns up; a context that is neither
            // ends the loop with a null window.
            while (context !is Activity && context is ContextWrapper) context = context.baseContext
            return (context as? Activity)?.window
        }

    /** Dark icons on a light colour, light icons on a dark one, unless [darkIcons] says otherwise. */
    @Suppress("DEPRECATION")
    fun setStatusBarColor(color: Color, darkIcons: Boolean = color.luminance() > 0.5f) {
        // Without a window nothing changes; by default a luminance above 0.5 counts as light, so
        // white (1.0) gets dark icons and black gets light ones.
        val window = window ?: return
        window.statusBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkIcons
    }

    /** Light icons when the bar behind them is dark. */
    fun update(isDark: Boolean) {
        val window = window ?: return
        // Changes only the icon shade; the bar colour stays as it was set.
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !isDark
    }
}

@Composable
fun rememberSystemUiController(): SystemUiController {
    val view = LocalView.current
    return remember(view) { SystemUiController(view) }
}
