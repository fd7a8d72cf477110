/*
 * Builds a two-row form, the target folder and the file name, and joins them into one path when OK
 * is pressed.
 */
package dialogs

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.clicks.BaseActivity
import app.commons.dialogs.FilePickerDialog
import com.simplemobiletools.commons.R
import extensions.alertDialogBuilder
import extensions.internalStoragePath
import extensions.setupDialog

/**
 * Asks where to write an export: the folder (the last one used, else Music; a tap on it picks another or creates
 * one) and the file name; OK hands the path on.
 */
class ExportPathDialog(val activity: BaseActivity, lastPath: String, suggestName: Boolean, val callback: (String) -> Unit) {
    init {
        // One variable is shared by the picker's callback and by OK, so OK uses the folder picked
        // last.
        var folder = lastPath.ifEmpty { activity.internalStoragePath + "/Music" }
        // A title "Rock" suggests "Rock.m3u", and a null or empty title gives "playlist.m3u"; with
        // no suggestion the field starts empty.
        val name = if (suggestName) (activity.title?.toString()?.ifEmpty { null } ?: "playlist") + ".m3u" else ""
        val folderView = TextView(activity).apply { text = folder }
        // Each tap opens a new picker that starts at the current folder.
        folderView.setOnClickListener {
            FilePickerDialog(activity, folder, pickFile = false, showFab = true) { picked ->
                folder = picked
                folderView.text = picked
            }
        }
        val nameField = EditText(activity).apply { setText(name) }
        val view = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(folderView)
            addView(nameField)
        }
        // The path is joined at OK time: folder "/sdcard/Music" and name " Mix.m3u " give
        // "/sdcard/Music/Mix.m3u".
        val builder = activity.alertDialogBuilder()
            .setPositiveButton(R.string.ok) { _, _ -> callback("$folder/${nameField.text.toString().trim()}") }
            .setNegativeButton(R.string.cancel, null)
        activity.setupDialog(view, builder, R.string.export_playlist)
    }
}
