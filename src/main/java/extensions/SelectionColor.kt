package extensions

import androidx.core.graphics.ColorUtils

/** The colour of a selected row on this ARGB colour: a fifth of the way to white on dark colours, to black on light ones. */
fun Int.toSelectionColor(): Int =
    ColorUtils.blendARGB(this, if (ColorUtils.calculateLuminance(this) > 0.5) 0xFF000000.toInt() else -1, 0.2f)
