// Lottie's Keyframe under an obfuscated name (c = isStatic); hands on to the real one.
package R3

import android.graphics.PointF
import com.airbnb.lottie.value.Keyframe

class a_2(@JvmField val keyframe: Keyframe<PointF>) {
    fun c(): Boolean = keyframe.isStatic
}
