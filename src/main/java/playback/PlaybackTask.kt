/*
 * Loads the tracks into the player as its new queue and starts playing at the chosen track's
 * position.
 */
package playback

import androidx.media3.common.Player
import library.Track
import state.StateTracker

/** A playback job; kind 0 plays [tracks] from [track] on. */
class PlaybackTask(val kind: Int, val track: Track, val tracks: ArrayList<Track>) : (Player) -> Unit {
    override fun invoke(player: Player) {
        // A track that is not in the list gives -1, so playback starts at the first item.
        val startIndex = tracks.indexOf(track).coerceAtLeast(0)
        player.setMediaItems(tracks.map { StateTracker.toMediaItem(it) }, startIndex, 0)
        player.prepare()
        player.play()
    }
}
