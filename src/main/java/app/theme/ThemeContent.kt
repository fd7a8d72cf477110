/*
 * Turns a BarState into a Material colour scheme and wraps content in MaterialTheme. Inside it, it
 * provides the state, the theme mode, the content colour and a ripple built from ContainerStyle.
 * Dynamic state uses the system's dynamic colours where the platform has them. Otherwise the
 * scheme is light or dark according to the saved background and is patched with the saved colours.
 * A saved colour of 0 always falls back to the scheme's or the palette's own.
 */
package app.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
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
import app.misc.ColorUtils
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
        // Dynamic colour schemes exist only from Android 12 (S), so an older device takes the else
        // branch even with Dynamic state.
        val scheme = if (state is Theme.Dynamic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)).withText(state.colors.text)
        } else {
            // A colour of 0 was never chosen: the theme's own is kept.
            val colors = state as? BarState.Colors ?: (state as Theme.Dynamic).colors
            val background = colors.background.takeIf { it != 0 }?.let(::Color)
            // A saved background picks the scheme: luminance under 0.5, such as near black, gives
            // the dark one; without a saved background the system dark mode decides.
            val base = if (background?.let { it.luminance() < 0.5f } ?: dark) darkColorScheme() else lightColorScheme()
            base.copy(
                primary = Color(colors.primary.takeIf { it != 0 } ?: ColorUtils.toArgb(ColorPalette.primary)),
                background = background ?: base.background,
                surface = background ?: base.surface,
            ).withText(colors.text)
        }
        MaterialTheme(colorScheme = scheme, shapes = ShapeDefaults.shapes.material) {
            // The theme mode is System for Dynamic state and Custom for any other, and content
            // defaults to the scheme's onSurface colour.
            CompositionLocalProvider(
                LocalTheme provides state,
                LocalThemeMode provides if (state is Theme.Dynamic) ThemeMode.System else ThemeMode.Custom,
                LocalContentColor provides scheme.onSurface,
            ) {
                // The ripple reads the surface and the content colour provided above.
                val ripple = ContainerStyle.INSTANCE
                // The container colour arrives packed in a Long, and toULong keeps its bits for
                // Color.
                CompositionLocalProvider(
                    LocalRippleConfiguration provides RippleConfiguration(
                        Color(ripple.getContainerColor(currentComposer).toULong()),
                        ripple.getShape(currentComposer).rippleAlpha,
                    ),
                ) {
                    content(currentComposer, 0)
                }
            }
        }
    }

    /**
     * A text colour of 0 keeps the scheme's colours; any other value sets both onBackground and
     * onSurface.
     */
    private fun ColorScheme.withText(text: Int) =
        if (text == 0) this else copy(onBackground = Color(text), onSurface = Color(text))
}
