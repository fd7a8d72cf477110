package musicactions

import adapters.AdapterAction
import android.app.Activity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import library.Playlist
import library.Track
import threads.Background

/** Adds the tracks to the picked playlist, after its last track; then the action runs. */
class TracksDialogCallback(val tracks: List<*>, val activity: Activity, val action: AdapterAction) : (Playlist) -> Unit {
    override fun invoke(playlist: Playlist) {
        Background.execute {
            val tracksDao = SongsDatabase.getInstance(activity).getTracksDao()
            val order = tracksDao.getTracksFromPlaylist(playlist.id).size
            tracksDao.insertAll(tracks.filterIsInstance<Track>().mapIndexed { index, track ->
                track.copy(id = 0, playlistId = playlist.id, orderInPlaylist = order + index)
            })
            action()
        }
    }
}
