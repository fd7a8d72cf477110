// media3 Log under another name
package tasks

import androidx.media3.common.util.Log

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) = Log.w(tag, message)
}
