package app.settings.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalLayoutDirection

/**
 * Full-size surface box that applies the start, top and end insets of [paddingValues];
 * the bottom inset is left to the content.
 */
@Composable
fun ScreenBoxSettingsScaffold(
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .padding(
                start = paddingValues.calculateStartPadding(layoutDirection),
                top = paddingValues.calculateTopPadding(),
                end = paddingValues.calculateEndPadding(layoutDirection),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

/**
 * Updates the status bar for the given background color.
 */
@Composable
fun StatusBarEffect(color: Color) {
    val state = rememberStatusBarEffect()
    // Keyed on the color too, so the status bar follows it.
    DisposableEffect(state, color) {
        // Luminance below 0.5 counts as dark. For example, black gives 0 and is dark, and white
        // gives 1.
        val isDark = color.luminance() < 0.5f
        state.update(isDark)
        onDispose { }
    }
}

/**
 * Reads the stored color value and remembers the matching [Color] for it.
 */
@Composable
fun rememberCachedColor(context: Context): Pair<Int, Color> {
    val colorInt = rememberValue { colorValueOf(context) }
    // The color is recomputed only when colorInt changes.
    val color = remember(colorInt) {
        derivedStateOf(ColorProvider(colorInt))
    }
    return colorInt to color.value
}

/**
 * Switches the content color to [color] once content has scrolled under the bar
 * and updates the status bar icons to match.
 */
@Composable
fun computeContentColor(
    scrollBehavior: TopAppBarScrollBehavior,
    color: Color,
    enabled: Boolean = true,
): Pair<Float, Color> {
    val state = rememberStatusBarEffect()
    val baseAlpha = scrollBehavior.state.overlappedFraction
    val targetColor = if (isDarkTheme()) Color.White else Color.Black
    // With a fraction of exactly 0 or 1, lerp switches instead of blending. Any scroll fraction
    // above 0.01 gives color; otherwise the black or white default is used.
    val finalColor = lerp(targetColor, color, if (baseAlpha > 0.01f) 1f else 0f)
    // This runs on every recomposition. The flag is true when the final color is dark and enabled
    // is set, or when the theme follows the system and the system is light.
    state.setStatusBarColor(
        Color.Transparent,
        finalColor.luminance() < 0.5f && enabled ||
            LocalThemeMode.current is ThemeMode.System && !isSystemInDarkTheme(),
    )
    return baseAlpha to finalColor
}
