// Timber: a tagged tree that logs errors
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun tag(tag: String) = Tree(tag)

    class Tree(private val tag: String) {
        fun error(message: String?) {
            // Always writes to the Android log, unlike Timber, which logs only through planted
            // trees.
            Log.e(tag, message.orEmpty())
        }
    }
}
