/*
 * Classifies storage paths by string prefix and turns them into Storage Access Framework tree and
 * document URIs of the external storage documents provider. volumeRoot is the base of the rest:
 * isOnSdCard, restrictedFolder, treeRoot and documentId all derive from it, and documentId feeds
 * both URI builders. No state is kept; the internal storage root is read again on every use.
 */
package extensions

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract

/** Where a path lives, and what the system asks before the app may write there. */
object StorageHelper {
    /**
     * The authority of the system's external storage documents provider, used for both tree and
     * document URIs.
     */
    private const val AUTHORITY = "com.android.externalstorage.documents"

    /**
     * The trailing slash is trimmed so that the "$internalStorage/" prefix tests below have
     * exactly one slash.
     */
    private val internalStorage: String
        get() = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

    /** Internal storage, an SD card's /storage/<id>, or "" for a path on neither. */
    @JvmStatic
    fun volumeRoot(path: String): String = when {
        // Checked before the /storage/ case, so that internal storage, when it lies under
        // /storage/, is matched whole rather than cut to two segments. The root path itself, which
        // has no trailing slash, does not match.
        path.startsWith("$internalStorage/") -> internalStorage
        // Keeps the first two segments: /storage/X/Music/a.mp3 splits to ["", "storage", "X", ...]
        // and becomes /storage/X.
        path.startsWith("/storage/") -> path.split('/').take(3).joinToString("/")
        else -> ""
    }

    /**
     * Any /storage/ volume other than internal storage counts as an SD card; a path outside both
     * gives false.
     */
    @JvmStatic
    fun isOnSdCard(path: String): Boolean = volumeRoot(path).let { it.isNotEmpty() && it != internalStorage }

    /** From Android 11 on, other apps' Android/data and Android/obb folders open only through a granted document tree. */
    @JvmStatic
    fun isAppOwned(context: Context, path: String): Boolean {
        // The parent of the app's own files folder, which is its own Android/data folder. It is
        // null when external storage is unavailable.
        val ownFolder = context.getExternalFilesDir(null)?.parent
        // True only on Android 11 and later, inside an Android/data or Android/obb folder that is
        // not under the app's own folder. When the app's folder is unknown, every such path
        // counts.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && restrictedFolder(path) != null &&
            (ownFolder == null || !path.startsWith(ownFolder))
    }

    /** Whether the path is on internal storage. */
    @JvmStatic
    fun canWriteFile(context: Context, path: String): Boolean = path.startsWith("$internalStorage/")

    /** Before Android 11, an SD card is written only through a granted document tree. */
    @JvmStatic
    fun isExistingPath(context: Context, path: String): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R && isOnSdCard(path)

    /** The folder whose document tree the user grants for this path. */
    @JvmStatic
    fun treeRoot(path: String): String = restrictedFolder(path) ?: volumeRoot(path)

    /**
     * The provider's document id is the volume name, a colon, and the path relative to the volume
     * root. For example, /storage/X/Music/a.mp3 gives X:Music/a.mp3, and internal storage is named
     * "primary".
     */
    @JvmStatic
    fun documentId(path: String): String {
        val root = volumeRoot(path)
        val volume = if (root == internalStorage) "primary" else root.substringAfterLast('/')
        // A volume root itself trims to an empty relative part, so internal storage gives
        // "primary:", the whole volume.
        return volume + ":" + path.removePrefix(root).trim('/')
    }

    /**
     * Meant for a folder such as treeRoot's result; that folder's document id becomes the tree id.
     */
    @JvmStatic
    fun treeUri(root: String): Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, documentId(root))

    /**
     * The URI of the single document at the path, from the same document id but with no tree.
     */
    @JvmStatic
    fun documentUri(path: String): Uri = DocumentsContract.buildDocumentUri(AUTHORITY, documentId(path))

    /**
     * Gives the Android/data or Android/obb folder of the path's own volume when the path lies
     * inside one, else null.
     */
    private fun restrictedFolder(path: String): String? {
        val root = volumeRoot(path)
        // The root check keeps paths on neither volume out, because a root of "" would turn the
        // prefixes into /Android/data and /Android/obb. The trailing slash means the folder itself
        // does not match.
        return listOf("$root/Android/data", "$root/Android/obb").firstOrNull { root.isNotEmpty() && path.startsWith("$it/") }
    }
}
