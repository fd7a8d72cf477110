/*
 * Thin composable wrappers for the screens: a remembered SystemUiController and the theme's dark
 * flag, each forwarded to its namesake.
 */
package app.settings.ui

import androidx.compose.runtime.Composable
import system.SystemUiController
import system.rememberSystemUiController

@Composable
fun rememberStatusBarEffect(): SystemUiController = rememberSystemUiController()

/** Whether the theme's surface is dark, so text and icons on it go white. */
@Composable
fun isDarkTheme(): Boolean = theme.isDarkTheme()
