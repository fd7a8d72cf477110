/*
 * @JvmStatic lets Java call ActivityExtensions.showToast(activity, message) as a static method.
 */
package extensions

import android.app.Activity

/** The Activity toast as the Java-shaped callers name it; it hands on to the toast of Contexts.kt. */
object ActivityExtensions {
    @JvmStatic
    fun showToast(activity: Activity, message: String) = activity.toast(message)
}
