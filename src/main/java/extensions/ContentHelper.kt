/*
 * Both conditions must hold: below Android 11, or off the SD card, a path is changed as a plain
 * file.
 */
package extensions

import android.content.Context
import android.os.Build

object ContentHelper {
    /** From Android 11 on, files on an SD card are changed through the system's documents, not as files. */
    @JvmStatic
    fun isContentUri(context: Context, path: String): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && StorageHelper.isOnSdCard(path)
}
