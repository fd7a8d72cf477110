/*
 * Adapts packed-colour calls to drawUppercaseLabel; a null modifier becomes the empty Modifier.
 */
package app.ui.iconlabel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * drawUppercaseLabel as its compiled callers call it: a packed [color] of 0 and the trailing change and
 * default flags mean the label's defaults (primary colour, one line, ellipsis).
 */
@Composable
fun UppercaseLabel(modifier: Modifier?, text: String, color: Long, changed: Int, default: Int) {
    if (color == 0L) {
        drawUppercaseLabel(modifier ?: Modifier, text)
    } else {
        // A nonzero colour is turned into a Color bit for bit through toULong.
        drawUppercaseLabel(modifier ?: Modifier, text, Color(color.toULong()))
    }
}
