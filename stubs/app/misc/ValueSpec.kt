// Compose animation-core's FloatAnimationSpec, which it is.
package app.misc

typealias ValueSpec = androidx.compose.animation.core.FloatAnimationSpec
