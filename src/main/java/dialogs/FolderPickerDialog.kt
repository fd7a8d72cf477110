/*
 * Browses folders one level at a time: every step shows a new list dialog titled with currentPath,
 * and a tap updates currentPath and calls showFolder again. The list dialog closes itself on a
 * tap, so only one is open at a time.
 */
package dialogs

import android.app.Activity
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.musicplayer.R
import extensions.alertDialogBuilder
import java.io.File

/**
 * Picks a folder, starting at [initialPath] (internal storage when null): a folder opens on a tap,
 * OK hands the open folder's path to [callback]. Hidden folders are listed when [showHidden] is set.
 * [defaultsMask] marks the arguments the caller left at their defaults.
 */
class FolderPickerDialog(
    val activity: Activity,
    initialPath: String?,
    val showHidden: Boolean,
    val callback: (String) -> Unit,
    val defaultsMask: Int,
) {
    var currentPath: String = initialPath ?: Environment.getExternalStorageDirectory().absolutePath
    var dialog: AlertDialog? = null

    init {
        showFolder()
    }

    private fun showFolder() {
        // showFolder runs again after every tap, so it checks the activity each time.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        val folder = File(currentPath)
        // listFiles gives null for unreadable folders, which counts as empty; "beta" and "Alpha"
        // sort as "Alpha", "beta".
        val children = folder.listFiles().orEmpty()
            .filter { it.isDirectory && (showHidden || !it.name.startsWith(".")) }
            .sortedBy { it.name.lowercase() }
        val parent = folder.parentFile
        // ".." comes first only when a parent exists, so index 0 means up, and "/" has no "..".
        // With names ["..", "Music"], a tap on index 1 opens folder/Music.
        val names = (if (parent != null) listOf("..") else emptyList()) + children.map { it.name }
        dialog = activity.alertDialogBuilder()
            .setTitle(currentPath)
            .setItems(names.toTypedArray()) { _, which ->
                currentPath = if (parent != null && which == 0) parent.absolutePath else File(folder, names[which]).absolutePath
                showFolder()
            }
            .setPositiveButton(R.string.ok) { _, _ -> callback(currentPath) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
