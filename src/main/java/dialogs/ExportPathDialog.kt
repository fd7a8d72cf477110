package dialogs

import android.app.Activity
import android.widget.EditText
import com.simplemobiletools.commons.R
import extensions.alertDialogBuilder
import extensions.internalStoragePath
import extensions.setupDialog

/** Asks where to write an export: the last folder used (else Music) and the file name; OK hands the path on. */
class ExportPathDialog(val activity: Activity, lastPath: String, suggestName: Boolean, val callback: (String) -> Unit) {
    init {
        val folder = lastPath.ifEmpty { activity.internalStoragePath + "/Music" }
        val name = if (suggestName) (activity.title?.toString()?.ifEmpty { null } ?: "playlist") + ".m3u" else ""
        val pathField = EditText(activity).apply { setText("$folder/$name") }
        val builder = activity.alertDialogBuilder()
            .setPositiveButton(R.string.ok) { _, _ -> callback(pathField.text.toString().trim()) }
            .setNegativeButton(R.string.cancel, null)
        activity.setupDialog(pathField, builder, R.string.export_playlist)
    }
}
