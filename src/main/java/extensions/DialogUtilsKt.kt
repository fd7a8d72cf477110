/*
 * Hides the soft keyboard by asking the input method manager to close it for the focused view's
 * window, then clears that view's focus.
 */
package extensions

import android.app.Activity
import android.view.inputmethod.InputMethodManager

object DialogUtilsKt {
    /** Hides the soft keyboard of the focused view, if any. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no keyboard to hide, so nothing is done.
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(InputMethodManager::class.java) ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
