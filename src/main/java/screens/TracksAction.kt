/*
 * Gets the tracks DAO through the callback's adapter activity, deletes each Track element by id
 * while skipping any other element type, and calls the callback only after all deletions.
 */
package screens

import adapters.AdapterAction
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import library.Track

/** A job on tracks, off the UI thread; kind 1 removes them from their playlist. The callback runs afterwards. */
class TracksAction(val kind: Int, val tracks: List<*>, val callback: AdapterAction) : Runnable {
    override fun run() {
        val tracksDao = SongsDatabase.getInstance(callback.adapter.activity).getTracksDao()
        tracks.filterIsInstance<Track>().forEach { tracksDao.deleteTrack(it.id) }
        callback()
    }
}
