// Lottie's PathKeyframeAnimation under an obfuscated name; hands on to the real one.
package H3

import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation

class j_2(keyframes: List<R3.a_2>) : a_2(PathKeyframeAnimation(keyframes.map { it.keyframe }))
