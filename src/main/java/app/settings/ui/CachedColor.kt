package app.settings.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.misc.ColorUtils
import app.theme.ColorPalette
import config.Config

/** The stored primary colour and the colour that reads on it. */
@Composable
fun Context.rememberCachedColor(): Pair<Int, Color> = rememberCachedColor(this)

/** Computes [calc] once for this place in the composition. */
@Composable
fun rememberValue(calc: () -> Int): Int = remember { calc() }

/** The chosen primary colour, shown by the top bar once content scrolls under it; the theme's own if none. */
fun colorValueOf(context: Context): Int =
    Config(context).primaryColor.takeIf { it != 0 } ?: ColorUtils.toArgb(ColorPalette.primary)
