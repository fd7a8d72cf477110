// Lottie's PointKeyframeAnimation under an obfuscated name; hands on to the real one.
package H3

import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation

class k_2(keyframes: List<R3.a_2>) : a_2(PointKeyframeAnimation(keyframes.map { it.keyframe }))
