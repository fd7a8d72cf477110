package app.settings.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/** The colour that reads on [index], an ARGB colour: black on light colours, white on dark ones. */
fun resolveColor(index: Int): Int =
    if (Color(index).luminance() > 0.5f) Color.Black.toArgb() else Color.White.toArgb()
