// Stand-in for Compose material's RippleAlpha (obfuscated in the first commit).
package O

import androidx.compose.material.ripple.RippleAlpha

class g_2(dragged: Float, focused: Float, hovered: Float, pressed: Float) {
    val rippleAlpha = RippleAlpha(dragged, focused, hovered, pressed)
}
