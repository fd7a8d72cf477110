/*
 * A function object given the chosen playlist's id. On a background thread it appends copies of
 * the Track elements to that playlist and runs the adapter action. It then reloads the main screen
 * when the activity is a MainActivity.
 */
package musicactions

import adapters.AdapterAction
import android.app.Activity
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import library.Track
import threads.Background

/** Adds the tracks to the picked playlist (its id), after its last track; then the action runs and the main screen's tabs show the new count. */
class TracksDialogCallback(val tracks: List<*>, val activity: Activity, val action: AdapterAction) : (Int) -> Unit {
    override fun invoke(playlistId: Int) {
        Background.execute {
            val tracksDao = SongsDatabase.getInstance(activity).getTracksDao()
            // The current size is the next free order: for a playlist of 3, the new tracks get
            // orders 3, 4 and 5.
            val order = tracksDao.getTracksFromPlaylist(playlistId).size
            // Elements that are not Tracks are skipped, and copies with id 0 become new rows.
            tracksDao.insertAll(tracks.filterIsInstance<Track>().mapIndexed { index, track ->
                track.copy(id = 0, playlistId = playlistId, orderInPlaylist = order + index)
            })
            // The action runs on the background thread, after the insert.
            action()
            (activity as? MainActivity)?.runOnUiThread { activity.reloadContent(false) }
        }
    }
}
