/*
 * Saves the chosen file's folder for the next export, then writes an extended M3U playlist in the
 * background and toasts whether the write worked.
 */
package trackactions

import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.TracksActivity
import extensions.baseConfig
import extensions.toast
import helpers.FeatureFlags
import java.io.File

/** Writes the playlist's tracks as an M3U file at the path picked (kind 0) and remembers its folder. */
class ExportPathCallback(val activity: TracksActivity, val kind: Int) : (String) -> Unit {
    override fun invoke(path: String) {
        // Copied before going off-thread so later changes to the list do not reach the file.
        val tracks = ArrayList(activity.tracks)
        activity.baseConfig.prefs.edit().putString("last_export_path", File(path).parent).apply()
        FeatureFlags.runInBackground {
            val written = runCatching {
                File(path).bufferedWriter().use { out ->
                    out.write("#EXTM3U\n")
                    // A header, then an #EXTINF line and a path line per track: three tracks give
                    // 7 lines.
                    tracks.forEach { out.write("#EXTINF:${it.duration},${it.artist} - ${it.title}\n${it.path}\n") }
                }
            }.isSuccess
            activity.toast(if (written) R.string.exporting_successful else R.string.exporting_failed)
        }
    }
}
