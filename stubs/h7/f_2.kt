// Stands in for the bundled commons library's Activity extensions (a shareable uri for a path).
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
}
