// Stands in for the bundled commons library's String extensions (the MIME type of a path).
package h7

import android.webkit.MimeTypeMap

object O_2 {
    /** getMimeType: from the extension, "" when it is unknown. */
    @JvmStatic
    fun h(path: String): String {
        val extension = path.substringAfterLast('/').substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
    }
}
