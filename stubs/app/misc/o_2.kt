// Compose animation-core's AnimationState, which it is.
package app.misc

typealias o_2 = androidx.compose.animation.core.AnimationState<*, *>
