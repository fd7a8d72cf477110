/*
 * Visibility setters for Java callers. Hiding always uses GONE, so the view also gives up its
 * layout space.
 */
package extensions

import android.view.View

object ViewUtils {
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Visible when the condition holds, else gone. */
    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The inverse of setVisibleIf: true hides the view.
     */
    @JvmStatic
    fun beGoneIf(view: View, gone: Boolean) = setVisibleIf(view, !gone)
}
