/*
 * Dialog and file helpers for activities: setupDialog shows a builder's dialog with a custom view.
 * The two rename helpers change a name either as a plain file or through a granted document tree,
 * then rescan both paths.
 */
package extensions

import android.app.Activity
import android.media.MediaScannerConnection
import android.provider.DocumentsContract
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.clicks.BaseActivity
import java.io.File

fun Activity.alertDialogBuilder(): AlertDialog.Builder = AlertDialog.Builder(this)

/** Puts the view into the dialog, shows it and hands it to the callback; not on a closing activity. */
fun Activity.setupDialog(
    view: View,
    builder: AlertDialog.Builder,
    titleId: Int = 0,
    callback: ((AlertDialog) -> Unit)? = null,
) {
    // Showing a dialog on a finishing or destroyed activity fails, so nothing is shown and the
    // callback never runs.
    if (isDestroyed || isFinishing) {
        return
    }
    builder.setView(view)
    if (titleId != 0) {
        builder.setTitle(titleId)
    }
    val dialog = builder.create()
    dialog.show()
    // The callback runs after show, when getButton can return the dialog's buttons.
    callback?.invoke(dialog)
}

/** Renames a file the app may write directly, then lets the media library see the change. */
fun BaseActivity.renameFile(oldPath: String, newPath: String, callback: ((Boolean) -> Unit)?) {
    // renameTo reports failure as false, not as an exception.
    val renamed = File(oldPath).renameTo(File(newPath))
    if (renamed) {
        // Both paths are scanned so the old entry goes and the new one appears.
        MediaScannerConnection.scanFile(applicationContext, arrayOf(oldPath, newPath), null, null)
    }
    callback?.invoke(renamed)
}

/** Renames a file through the document tree the user granted for its folder (see BaseActivity.handlePathAccess). */
fun BaseActivity.renameDocument(oldPath: String, newPath: String): Boolean {
    val tree = StorageHelper.treeUri(StorageHelper.treeRoot(oldPath))
    val document = DocumentsContract.buildDocumentUriUsingTree(tree, StorageHelper.documentId(oldPath))
    val renamed = try {
        // Only the display name is passed, so newPath "/x/Music/b.mp3" renames to "b.mp3" in the
        // same folder; a non-null new URI means success.
        DocumentsContract.renameDocument(contentResolver, document, newPath.substringAfterLast('/')) != null
    } catch (e: Exception) {
        false
    }
    if (renamed) {
        MediaScannerConnection.scanFile(applicationContext, arrayOf(oldPath, newPath), null, null)
    }
    return renamed
}

fun Activity.hideKeyboard() {
    // The decor view stands in when nothing has focus, so a window token is always there.
    val view = currentFocus ?: window.decorView
    (getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
