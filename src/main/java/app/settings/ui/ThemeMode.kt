/*
 * Whether the app theme follows the system or the saved colours, handed to composables through
 * LocalThemeMode.
 */
package app.settings.ui

import androidx.compose.runtime.staticCompositionLocalOf

/** How the app theme was chosen: following the system (dynamic colours) or from the saved colours. */
sealed class ThemeMode {
    object System : ThemeMode()
    object Custom : ThemeMode()
}

/**
 * Reads Custom wherever no provider is set. Because the local is static, a changed value
 * recomposes everything under the provider.
 */
val LocalThemeMode = staticCompositionLocalOf<ThemeMode> { ThemeMode.Custom }
