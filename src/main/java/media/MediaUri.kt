/*
 * Turns one M3U link line into a MediaUri that holds either a URI or a Path, never both. parse
 * decides by whether the line starts with a scheme, and filePath then gives a local path from
 * either form.
 */
package media

import java.net.URI
import java.net.URISyntaxException
import java.nio.file.Path
import java.nio.file.Paths

/** The link of a playlist entry: a [uri] with a scheme (http:, file:, content: ...) or a local [file] path. */
data class MediaUri(val uri: URI?, val file: Path?) {
    /** The local file the link names (its path, or the path of a file: URI); null for other links. */
    val filePath: String?
        get() = file?.toString() ?: uri?.takeIf { it.scheme == "file" }?.path

    companion object {
        // Two or more letters, so a Windows drive ("C:\") is not taken for a scheme.
        private val SCHEME = Regex("^[a-zA-Z][a-zA-Z0-9+.-]+:")

        /**
         * Reads one link line. A relative file path is resolved against [path], the playlist's
         * folder, when it is known. Throws IllegalArgumentException for a link that is not valid.
         */
        fun parse(line: String, path: Path?): MediaUri {
            if (SCHEME.containsMatchIn(line)) {
                try {
                    return MediaUri(URI(line), null)
                } catch (e: URISyntaxException) {
                    // Wrapped so that callers handle one exception type for both branches.
                    throw IllegalArgumentException(e)
                }
            }
            // InvalidPathException is an IllegalArgumentException.
            val file = Paths.get(line)
            // A relative path is joined to the playlist folder and normalized: "../b.mp3" against
            // /m/list gives /m/b.mp3. An absolute path, or a line read with no known folder, keeps
            // the path as given.
            return MediaUri(null, if (path == null || file.isAbsolute) file else path.resolve(file).normalize())
        }
    }
}
