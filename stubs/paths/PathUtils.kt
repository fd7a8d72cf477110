// Lottie's Utils.applyTrimPathIfNeeded (the real one)
package paths

import android.graphics.Path
import com.airbnb.lottie.utils.Utils

object PathUtils {
    @JvmStatic
    fun applyTrim(path: Path, start: Float, end: Float, offset: Float) = Utils.applyTrimPathIfNeeded(path, start, end, offset)
}
