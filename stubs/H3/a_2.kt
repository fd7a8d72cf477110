// Lottie's BaseKeyframeAnimation under an obfuscated name; holds the real one.
package H3

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation

open class a_2(@JvmField val animation: BaseKeyframeAnimation<*, *>)
