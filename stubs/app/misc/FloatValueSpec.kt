// Compose animation-core's FloatSpringSpec built with R8's default-argument mask (bit 4: default visibility threshold); hands on to the real one.
package app.misc

import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

class FloatValueSpec(dampingRatio: Float, stiffness: Float, mask: Int) :
    FloatAnimationSpec by FloatSpringSpec(dampingRatio, stiffness)
