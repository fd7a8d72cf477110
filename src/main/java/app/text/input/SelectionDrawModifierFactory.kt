/*
 * A composable modifier extension that appends a drawWithCache step coloured with the current
 * selection handle colour. remember is keyed on that colour, so ColorFilterLambda is rebuilt only
 * when the handle colour changes.
 */
package app.text.input

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache

internal val selectionDrawModifier: @Composable Modifier.() -> Modifier = {
    val handleColor = LocalTextSelectionColors.current.handleColor
    val drawBackgroundLambda = remember(handleColor) { ColorFilterLambda(handleColor) }
    val mod = then(Modifier.drawWithCache(drawBackgroundLambda))
    mod
}
