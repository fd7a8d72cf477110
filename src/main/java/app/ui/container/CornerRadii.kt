/*
 * Builds its RippleAlpha once at construction, from the four values in the order given.
 */
package app.ui.container

import androidx.compose.material.ripple.RippleAlpha

/** The alphas of a ripple while dragged, focused, hovered and pressed. */
class CornerRadii(dragged: Float, focused: Float, hovered: Float, pressed: Float) {
    val rippleAlpha = RippleAlpha(dragged, focused, hovered, pressed)
}
