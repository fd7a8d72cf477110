/*
 * Reads the library off the UI thread and copies the tracks under the picked folder into a new
 * playlist. It then returns to the UI thread to refresh the screen or report that nothing matched.
 */
package listeners

import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import extensions.ContextKt
import helpers.FeatureFlags
import library.Playlist

/** The folder picked for the main menu's "playlist from a folder": a playlist named after it with the library's tracks under it. */
class PickerCallback(val activity: MainActivity, val kind: Int) : (String) -> Unit {
    override fun invoke(path: String) {
        FeatureFlags.runInBackground {
            val db = SongsDatabase.getInstance(activity)
            // The "$path/" prefix keeps sibling folders out: picking /Music does not take
            // /Music2/a.mp3. Subfolders are included.
            val tracks = db.getTracksDao().getTracksFromPlaylist(0).filter { it.path.startsWith("$path/") }
            // No playlist is made when nothing matched.
            if (tracks.isNotEmpty()) {
                // The playlist is named after the folder's last segment, so /storage/X/Music/
                // gives Music. The row id returned by the insert becomes the playlist id.
                val playlistId = db.getPlaylistsDao().insert(Playlist(0, path.trimEnd('/').substringAfterLast('/'), 0)).toInt()
                // The copies get id 0 and the new playlist id, so they become new rows numbered 0,
                // 1, 2 and so on in library order. The library's own rows stay as they were.
                db.getTracksDao().insertAll(tracks.mapIndexed { index, track ->
                    track.copy(id = 0, playlistId = playlistId, orderInPlaylist = index)
                })
            }
            // Toasts and reloads touch the UI, so they run back on the UI thread.
            activity.runOnUiThread {
                if (tracks.isEmpty()) {
                    ContextKt.toast(activity, R.string.no_items_found, 0)
                } else {
                    activity.reloadContent(false)
                }
            }
        }
    }
}
