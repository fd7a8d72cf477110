/*
 * Callable action that resolves a string resource id on the activity and shows the text as a
 * toast.
 */
package com.simplemobiletools.commons.activities

import android.app.Activity
import extensions.ActivityExtensions

class ToastFromResourceAction(private val activity: Activity) {
    operator fun invoke(resId: Int) {
        val message = activity.getString(resId);
        ActivityExtensions.showToast(activity, message)
    }
}
