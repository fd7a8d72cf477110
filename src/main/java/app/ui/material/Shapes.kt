/*
 * Wraps five corner shapes, smallest first, in one Material Shapes built at construction, ready
 * for MaterialTheme's shapes argument.
 */
package app.ui.material

import androidx.compose.foundation.shape.CornerBasedShape

/** The theme's shapes, from extra small to extra large. */
class Shapes(
    extraSmall: CornerBasedShape,
    small: CornerBasedShape,
    medium: CornerBasedShape,
    large: CornerBasedShape,
    extraLarge: CornerBasedShape,
) {
    val material = androidx.compose.material3.Shapes(extraSmall, small, medium, large, extraLarge)
}
