/*
 * Gets write access to a storage folder through the system's document-tree picker and keeps it
 * across restarts. A request first checks the persisted URI grants. If none fits, it stores the
 * callback and runs an explanatory dialog, whose answer comes back through openTreePicker. That
 * method launches the picker on the needed root, and onActivityResult takes the persistable grant
 * and answers the stored callback. SD card results use their own request code and a companion
 * callback, which is shared by every instance.
 */
package app.clicks

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.appcompat.app.AppCompatActivity
import app.dispatch2.SwitchRunnable
import app.runnables.ActionRunnable
import app.tasks.DispatchRunnable
import extensions.StorageHelper
import extensions.baseConfig

/** The base of the app's activities: the folder access the system asks for before some files may be changed. */
open class BaseActivity : AppCompatActivity() {
    /**
     * The tree the picker was opened for. A result for any other tree is refused.
     */
    private var accessTree: Uri? = null
    /**
     * The answer for the one pending request. A new request overwrites an unanswered one, and the
     * callback is cleared once answered.
     */
    private var accessCallback: ((Boolean) -> Unit)? = null

    /** Other apps' Android/data and Android/obb folders (Android 11+). */
    fun handlePathAccess(path: String, callback: (Boolean) -> Unit) = requestTreeAccess(path, callback, SwitchRunnable(11, this, path))

    /** Files on an SD card from Android 11 on. */
    fun renameContent(path: String, callback: (Boolean) -> Unit) = requestTreeAccess(path, callback, DispatchRunnable(12, this, path))

    /** Writing to an SD card before Android 11. */
    fun copyContent(path: String, callback: (Boolean) -> Unit) = requestTreeAccess(path, callback, ActionRunnable(19, this, path))

    /** Answers true at once when the folder of the path is granted already, else shows the dialog that tells what to pick. */
    private fun requestTreeAccess(path: String, callback: (Boolean) -> Unit, dialog: Runnable) {
        val tree = StorageHelper.treeUri(StorageHelper.treeRoot(path))
        // Only a persisted grant with write access to exactly this tree counts. A read-only grant
        // still leads to the dialog.
        if (contentResolver.persistedUriPermissions.any { it.uri == tree && it.isWritePermission }) {
            callback(true)
            return
        }
        accessCallback = callback
        // runOnUiThread runs the dialog at once on the UI thread, or posts it there from any other
        // thread.
        runOnUiThread(dialog)
    }

    /** Opens the system's folder picker on the folder the path needs, once the user agreed; a refusal answers the request. */
    fun openTreePicker(path: String, agreed: Boolean = true) {
        // A refusal answers false and clears the callback, so a later result finds nothing to
        // call.
        if (!agreed) {
            accessCallback?.invoke(false)
            accessCallback = null
            return
        }
        val root = StorageHelper.treeRoot(path)
        accessTree = StorageHelper.treeUri(root)
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            .putExtra(DocumentsContract.EXTRA_INITIAL_URI, StorageHelper.documentUri(root))
        // The picker's result returns through onActivityResult under OPEN_DOCUMENT_TREE.
        startActivityForResult(intent, OPEN_DOCUMENT_TREE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SD card results are handled separately and never reach the document-tree callback.
        if (requestCode == OPEN_SD_CARD_TREE) {
            onSdCardTreePicked(resultCode, data?.data)
            return
        }
        val callback = accessCallback
        // Results of other requests, or results arriving with no request waiting, are left alone.
        if (requestCode != OPEN_DOCUMENT_TREE || callback == null) {
            return
        }
        accessCallback = null
        // Only the folder that was asked for counts
        val uri = data?.data
        // For example, if the user picks a subfolder of the asked root, its URI differs from
        // accessTree, so the answer is false and no grant is kept.
        val granted = resultCode == RESULT_OK && uri == accessTree
        if (granted) {
            // The persisted grant is what requestTreeAccess later finds in
            // persistedUriPermissions, so the picker isn't shown again.
            contentResolver.takePersistableUriPermission(
                uri!!,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            )
        }
        callback(granted)
    }

    /** The SD card's tree picked for the storage picker (ActionRunner kind 0) is kept and the waiting callback told. */
    private fun onSdCardTreePicked(resultCode: Int, tree: Uri?) {
        val granted = resultCode == RESULT_OK && tree != null
        if (granted) {
            contentResolver.takePersistableUriPermission(
                tree!!,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            )
            // The card's tree is stored in the app's config as a string.
            baseConfig.treeUri = tree.toString()
        }
        folderPermissionCallback?.invoke(granted)
        // Cleared after answering, so a later result can't call it twice.
        folderPermissionCallback = null
    }

    companion object {
        const val OPEN_DOCUMENT_TREE = 1000
        const val OPEN_SD_CARD_TREE = 1001

        /** Waits for the SD card's tree while the system picker is open. */
        var folderPermissionCallback: ((Boolean) -> Unit)? = null
    }
}
