/*
 * Runs a storage browser inside an alert dialog. currentPath is the only navigation state: clicks,
 * the storage picker and folder creation change it, then call tryUpdateItems. That lists the
 * folder on a background thread and posts the result back for display. In file mode a click on a
 * file ends the dialog, and in folder mode OK sends the folder shown. sendSuccess trims a trailing
 * slash, calls back and closes the dialog.
 */
package app.commons.dialogs

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.TaskRunnable
import app.clicks.BaseActivity
import app.clicks.MultiClickListener
import app.commons.models.FileDirItem
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.views.Breadcrumbs
import dialogs.StoragePickerDialog
import extensions.alertDialogBuilder
import extensions.internalStoragePath
import extensions.setupDialog
import helpers.FeatureFlags
import java.io.File

/**
 * Browses the storage for a file (pickFile) or a folder: a click opens a folder or picks a file, OK
 * picks the folder shown, the path above opens the storage picker and the button creates a folder.
 */
class FilePickerDialog(
    val activity: BaseActivity,
    var currentPath: String = activity.internalStoragePath,
    val pickFile: Boolean = true,
    val showFab: Boolean = false,
    val callback: (String) -> Unit,
) {
    class Binding(@JvmField val container: View) {
        /**
         * requireViewById throws at once when the layout lacks any of these views.
         */
        @JvmField val filepickerBreadcrumbs: Breadcrumbs = container.requireViewById(R.id.filepicker_breadcrumbs)
        @JvmField val filepickerPlaceholder: TextView = container.requireViewById(R.id.filepicker_placeholder)
        @JvmField val filepickerList: RecyclerView = container.requireViewById(R.id.filepicker_list)
        @JvmField val filepickerFab: View = container.requireViewById(R.id.filepicker_fab)
    }

    /** The call form with a mask of the arguments left at their defaults (bit 1: the path, bit 2: pickFile). */
    constructor(activity: BaseActivity, path: String?, pickFile: Boolean, callback: (String) -> Unit, defaultsMask: Int) : this(
        activity,
        if (defaultsMask and 2 != 0 || path == null) activity.internalStoragePath else path,
        defaultsMask and 4 != 0 || pickFile,
        callback = callback,
    )

    val binding = Binding(activity.layoutInflater.inflate(R.layout.dialog_filepicker, null))
    var firstUpdate = true
    var previousPath = currentPath
    val scrollStates = HashMap<String, Parcelable?>()
    var dialog: AlertDialog? = null

    init {
        binding.filepickerList.layoutManager = LinearLayoutManager(activity)
        binding.filepickerBreadcrumbs.setOnClickListener {
            // The storage picker replaces the whole path, and the list then reloads from it.
            StoragePickerDialog(activity, currentPath, true) { path ->
                currentPath = path
                tryUpdateItems()
            }
        }
        if (showFab) {
            binding.filepickerFab.visibility = View.VISIBLE
            binding.filepickerFab.setOnClickListener(MultiClickListener(this, 3))
        }
        val builder = activity.alertDialogBuilder().setNegativeButton(R.string.cancel, null)
        // A file picker has no OK button; only a click on a file ends it.
        if (!pickFile) {
            builder.setPositiveButton(R.string.ok) { _, _ -> sendSuccess() }
        }
        // The dialog arrives through the callback and is kept so sendSuccess can dismiss it.
        activity.setupDialog(binding.container, builder) { dialog = it }
        // The first listing starts during construction, before the user can interact.
        tryUpdateItems()
    }

    /** Lists the current folder off the main thread, then shows it (TaskRunnable kind 18). */
    fun tryUpdateItems() = FeatureFlags.runInBackground {
        // listFiles gives null for a missing or unreadable folder, which becomes an empty list.
        // Hidden entries are left out, and in folder mode files are too.
        val items = ArrayList(File(currentPath).listFiles().orEmpty()
            .filter { !it.isHidden && (pickFile || it.isDirectory) }
            .map { FileDirItem(it.absolutePath, it.name, it.isDirectory) })
        activity.runOnUiThread(TaskRunnable(18, this, items))
    }

    fun onItemClicked(item: FileDirItem) {
        // The clicked path becomes current before the branch, and it is what sendSuccess then
        // reports for a file.
        currentPath = item.path
        if (item.isDirectory) {
            tryUpdateItems()
        } else if (pickFile) {
            sendSuccess()
        }
    }

    fun sendSuccess() {
        // Trailing slashes are trimmed except on the root: "/" stays, while "/storage/emulated/0/"
        // becomes "/storage/emulated/0".
        callback(if (currentPath.length > 1) currentPath.trimEnd('/') else currentPath)
        dialog?.dismiss()
    }
}
