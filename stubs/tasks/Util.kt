// media3 Util.SDK_INT under another name
package tasks

import android.os.Build

object Util {
    @JvmField
    val SDK_INT = Build.VERSION.SDK_INT
}
