package app.settings.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.helpers.BaseConfig

/** The stored primary colour and the colour that reads on it. */
@Composable
fun Context.rememberCachedColor(): Pair<Int, Color> = rememberCachedColor(this)

/** Computes [calc] once for this place in the composition. */
@Composable
fun rememberValue(calc: () -> Int): Int = remember { calc() }

/** The stored primary colour, shown by the top bar once content scrolls under it. */
fun colorValueOf(context: Context): Int = BaseConfig(context).primaryColor
