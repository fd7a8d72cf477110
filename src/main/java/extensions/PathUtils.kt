/*
 * Cuts a path at its last slash; a path with no slash gives "".
 */
package extensions

object PathUtils {
    /** The folder of a path: "/music/a.mp3" gives "/music". */
    @JvmStatic
    fun parentDir(path: String): String = path.substringBeforeLast('/', "")
}
