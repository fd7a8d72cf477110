/*
 * Starts a view intent for the URL. When no activity can take it, it shows the no-app toast,
 * through the activity's own action when the context is an Activity.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.simplemobiletools.commons.activities.ToastFromResourceAction
import com.simplemobiletools.musicplayer.R
import extensions.toast

/** Opens [url] in the app that shows web links; a toast says so when there is none. */
fun Context.openLink(url: String) {
    // Only ActivityNotFoundException is caught; any other exception propagates.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // The commons screens open links from their activity, which toasts through its own action
        if (this is Activity) ToastFromResourceAction(this)(R.string.no_app_found) else toast(R.string.no_app_found)
    }
}
