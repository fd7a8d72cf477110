/*
 * Hosts Compose content in the app theme by passing it to EdgeToEdgeHost's scaffold.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.settings.SettingsScope
import app.theme.EdgeToEdgeHost

object AppTheme {
    /** The app theme with the saved colours around [content], on a full-size surface. */
    @JvmStatic
    @Composable
    fun AppThemeSurface(modifier: Modifier?, content: @Composable () -> Unit) {
        val composer = currentComposer
        // A null modifier falls back to the empty Modifier; content is wrapped by composableLambda
        // with the current composer before it is passed on.
        EdgeToEdgeHost.edgeToEdgeScaffold(
            SettingsScope(modifier ?: Modifier), composableLambda(composer, 1373542591, true, content), composer, 0
        )
    }
}
