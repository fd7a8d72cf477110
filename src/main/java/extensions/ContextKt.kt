/*
 * Static, Java-callable twins of the toast helpers in Contexts.kt. The error toast formats this
 * app's own string resource with the exception text.
 */
package extensions

import android.content.Context
import android.widget.Toast
import com.simplemobiletools.musicplayer.R

/** The Java-style access to the toast helpers of Contexts.kt. */
object ContextKt {
    /**
     * The id is resolved with getString before showing, so it must be a string resource.
     */
    @JvmStatic
    fun toast(context: Context, id: Int, length: Int) = context.toast(id, length)

    /** "An error occurred: <message>" as a long toast. */
    @JvmStatic
    fun showErrorToast(context: Context, exception: Exception) =
        context.toast(context.getString(R.string.error_occurred, exception.toString()), Toast.LENGTH_LONG)
}
