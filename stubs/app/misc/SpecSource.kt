// Compose animation-core's internal Animations: one float animation spec per vector dimension.
package app.misc

import androidx.compose.animation.core.FloatAnimationSpec

interface SpecSource {
    fun get(i: Int): FloatAnimationSpec
}
