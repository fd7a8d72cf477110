package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object AppTheme {
    /** The app's colours around a full-screen surface that holds the screen's content. */
    @JvmStatic
    @Composable
    fun AppThemeSurface(modifier: Modifier?, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
            Surface(modifier = (modifier ?: Modifier).fillMaxSize(), content = content)
        }
    }
}
