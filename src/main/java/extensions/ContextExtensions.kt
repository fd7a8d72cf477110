/*
 * Static, Java-callable wrappers that hand toasts on to the Context extensions in Contexts.kt and
 * read the global animator duration scale. They keep no state and only need a Context. When the
 * animation setting is unset, the scale counts as 1, so animations count as on.
 */
package extensions

import android.content.Context
import android.provider.Settings
import android.widget.Toast
import com.simplemobiletools.commons.R

/** The Context toasts as the Java-shaped callers name them; they hand on to the toasts of Contexts.kt. */
object ContextExtensions {
    /**
     * The length goes through unchanged, so callers pass a Toast length constant.
     */
    @JvmStatic
    fun toast(context: Context, id: Int, length: Int) = context.toast(id, length)

    /** Tells that an action failed, with the exception's text. */
    @JvmStatic
    fun showErrorToast(context: Context, exception: Exception) =
        context.toast(context.getString(R.string.an_error_occurred, exception.toString()), Toast.LENGTH_LONG)

    /** False when the user has turned animations off (animator duration scale 0). */
    @JvmStatic
    fun areSystemAnimationsEnabled(context: Context) =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
}
