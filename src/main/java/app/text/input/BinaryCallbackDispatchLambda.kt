/*
 * A two-argument callback whose action is chosen by kind. Kind 0 forwards the second argument to a
 * LongPressTextDragObserver as a drag delta. Kind 1 applies a picked accent colour to a
 * CustomizationActivity. Any other kind reports a regex error to an ExceptionHandler, or otherwise
 * runs a fallback. The target and argument types must match the kind, or the casts throw
 * ClassCastException.
 */
package app.text.input

import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import com.simplemobiletools.commons.activities.CustomizationActivity
import java.util.regex.PatternSyntaxException

class BinaryCallbackDispatchLambda(val target: Any?, val kind: Int) :
    Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // The first argument is ignored for this kind.
            0 -> (target as LongPressTextDragObserver).onDrag(p2 as Offset)
            1 -> {
                val picked = p1 as Boolean
                val color = (p2 as Number).toInt()
                if (picked) {
                    val activity = target as CustomizationActivity
                    // The colour is applied only when picked and it differs from the current accent colour.
                    if (CustomizationActivity.hasColorChanged(activity.curAccentColor, color)) {
                        activity.curAccentColor = color
                        activity.colorChanged()
                        // Because && binds tighter than ||, this reads as isWhiteTheme() or (text
                        // colour -1 and both primary and background black). Only in those cases is
                        // the status bar recoloured.
                        if (activity.isWhiteTheme() ||
                            activity.curTextColor == -1 &&
                            activity.curPrimaryColor == Color.BLACK &&
                            activity.curBackgroundColor == Color.BLACK
                        ) {
                            activity.updateStatusBarColor(activity.getEditedStatusBarColor())
                        }
                    }
                }
            }
            else -> {
                val handler = target as ExceptionHandler
                val exception = p1 as Exception
                val other = p2 as () -> Unit
                // Only a PatternSyntaxException reaches the handler, rewrapped with the offending
                // pattern in its message. Any other exception is never passed on; only the
                // fallback is invoked.
                if (exception is PatternSyntaxException)
                    handler.handle(IllegalArgumentException("Invalid regex pattern '${exception.pattern}'."))
                else other.invoke()
            }
        }
    }
}
