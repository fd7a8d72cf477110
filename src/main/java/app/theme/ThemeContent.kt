package app.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import app.bars.BarState
import app.settings.ui.LocalThemeMode
import app.settings.ui.ThemeMode
import theme.LocalTheme

object ThemeContent {
    /** Draws [content] in the Material theme of [state], with the app's shapes and ripple. */
    @JvmStatic
    @Composable
    fun render(state: BarState, content: ComposableLambda) {
        val context = LocalContext.current
        val dark = isSystemInDarkTheme()
        val scheme = if (state is Theme.Dynamic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context))
                .withText(Color(state.colors.text))
        } else {
            val colors = state as? BarState.Colors ?: (state as Theme.Dynamic).colors
            val background = Color(colors.background)
            (if (background.luminance() < 0.5f) darkColorScheme() else lightColorScheme()).copy(
                primary = Color(colors.primary),
                background = background,
                surface = background,
            ).withText(Color(colors.text))
        }
        MaterialTheme(colorScheme = scheme, shapes = ShapeDefaults.shapes.material) {
            val ripple = ContainerStyle.INSTANCE
            CompositionLocalProvider(
                LocalTheme provides state,
                LocalThemeMode provides if (state is Theme.Dynamic) ThemeMode.System else ThemeMode.Custom,
                LocalRippleConfiguration provides RippleConfiguration(
                    Color(ripple.getContainerColor(currentComposer).toULong()),
                    ripple.getShape(currentComposer).rippleAlpha,
                ),
            ) {
                content(currentComposer, 0)
            }
        }
    }

    private fun ColorScheme.withText(text: Color) = copy(onBackground = text, onSurface = text)
}
