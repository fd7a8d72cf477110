// Compose animation-core's AnimationEndReason, which it is.
package app.misc

typealias j_2 = androidx.compose.animation.core.AnimationEndReason
