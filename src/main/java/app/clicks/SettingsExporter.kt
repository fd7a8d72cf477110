/*
 * Writes each map entry as a key=value line to the given stream, in the map's insertion order, and
 * then shows a confirmation toast.
 */
package app.clicks

import android.widget.Toast
import com.simplemobiletools.musicplayer.R
import extensions.toast
import fileio.writeLn
import java.io.OutputStream

class SettingsExporter(
    val output: OutputStream,
    val activity: BaseActivity,
    val entries: LinkedHashMap<String, Any>,
): () -> Unit {
    override fun invoke() {
        // The use block closes the writer, and with it output, even when a write fails. In that
        // case the exception propagates and the toast is never shown.
        output.bufferedWriter().use { out ->
            entries.forEach {
                out.writeLn("${it.key}=${it.value}")
            }
        }

        activity.toast(R.string.settings_exported, Toast.LENGTH_SHORT)
    }
}
