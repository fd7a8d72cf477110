// Stands in for the bundled commons library's Activity extensions (a shareable uri for a path, the store page to rate the app).
package h7

import android.app.Activity
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object f_2 {
    /** getFinalUriFromPath: a content uri as it is, a file through the app's FileProvider. */
    @JvmStatic
    fun e(activity: Activity, path: String): Uri? = try {
        if (path.startsWith("content://")) Uri.parse(path)
        else FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(path))
    } catch (e: IllegalArgumentException) {
        null
    }

    /** redirectToRateUs: the app's page in the store, or on the web without a store app. */
    @JvmStatic
    fun j(activity: Activity) {
        val page = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        try {
            activity.startActivity(page)
        } catch (e: android.content.ActivityNotFoundException) {
            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
    }
}
