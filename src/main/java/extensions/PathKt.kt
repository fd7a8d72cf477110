/*
 * Cuts a file path down to a folder a chosen number of levels below its volume root.
 */
package extensions

import android.content.Context

object PathKt {
    /** The path's folder [level] levels below the first one on its volume: level 0 of /storage/X/Music/a.mp3 is /storage/X/Music. */
    @JvmStatic
    fun getParentPath(context: Context, level: Int, path: String): String {
        val root = StorageHelper.volumeRoot(path)
        val folders = path.removePrefix(root).trim('/').split('/').dropLast(1)
        // For /storage/X/Music/Rock/a.mp3 at level 0, the folders are [Music, Rock], take(1) keeps
        // Music, and the result is /storage/X/Music. A level deeper than the folders gives the
        // file's own folder.
        return (listOf(root) + folders.take(level + 1)).joinToString("/")
    }
}
