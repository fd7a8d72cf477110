/*
 * Gives 1 when the path's tree root is a restricted Android/data or Android/obb folder rather than
 * the volume root, and 0 otherwise. Below Android 11 it always gives 0.
 */
package extensions

import android.content.Context
import android.os.Build

object StorageKt {
    /** How deep below its volume the folder to ask access for lies: one more level inside Android/data or obb from Android 11 on. */
    @JvmStatic
    fun getParentLevel(context: Context, path: String): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && StorageHelper.treeRoot(path) != StorageHelper.volumeRoot(path)) 1 else 0
}
