/*
 * Shows the property rows at once with "…" placeholders, then counts the files on a worker thread
 * and posts the results to the UI thread. For a single path it also tries to read a GPS position
 * from EXIF and posts that as well.
 */
package dialogs

import android.app.Activity
import android.text.format.Formatter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media3.session.u_2
import com.simplemobiletools.musicplayer.R
import java.io.File
import kotlin.concurrent.thread

/** The properties of files: a row per property; size and file count fill in once the files are counted. */
class PropertiesDialog(@JvmField val activity: Activity, paths: List<String>) : g7.h_2() {
    private val holder = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    override val e = Rows(holder)

    init {
        // These rows get ids so the posted results can find them.
        addProperty(R.string.size, R.id.properties_size, "…")
        addProperty(R.string.files_count, R.id.properties_file_count, "…")
        AlertDialog.Builder(activity).setView(holder).setPositiveButton(R.string.ok, null).show()
        thread {
            // walk recurses into folders, so "/a.mp3" plus a folder holding three files counts
            // four.
            val files = paths.flatMap { path -> File(path).walk().filter { it.isFile }.toList() }
            val size = Formatter.formatShortFileSize(activity, files.sumOf { it.length() })
            // Views may only change on the UI thread, so the results are posted there.
            activity.runOnUiThread(u_2(files.size, this, size, 1))
            // a single file's GPS position, where its EXIF data has one
            val latLon = FloatArray(2)
            // runCatching turns a failed EXIF read into false; getLatLong fills latLon.
            if (paths.size == 1 && runCatching { android.media.ExifInterface(paths[0]).getLatLong(latLon) }.getOrDefault(false)) {
                activity.runOnUiThread(app.runnables.DispatchRunnable(11, this, latLon))
            }
        }
    }

    /** Adds a row; a viewId other than 0 names it, so that its value can be set later. */
    fun addProperty(labelId: Int, viewId: Int, value: String?) {
        // The row is inflated with holder for its layout params but is not attached; addView
        // attaches it.
        val row = activity.layoutInflater.inflate(R.layout.item_property, holder, false) as LinearLayout
        row.requireViewById<TextView>(R.id.property_label).setText(labelId)
        row.requireViewById<TextView>(R.id.property_value).text = value
        if (viewId != 0) row.id = viewId
        holder.addView(row)
    }
}
