/*
 * Resolves the captured index into a Color on each call; rememberCachedColor hands it to
 * derivedStateOf.
 */
package app.settings.ui

import androidx.compose.ui.graphics.Color

class ColorProvider(
    private val index: Int,
) : Function0<Color> {
    override fun invoke(): Color {
        val resolved = resolveColor(index)
        return Color(resolved)
    }
}
