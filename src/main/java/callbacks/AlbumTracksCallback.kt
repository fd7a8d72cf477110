/*
 * Passes every clicked item, whatever its type, to TrackActivity.open, with the albums activity as
 * the launching screen.
 */
package callbacks

import com.simplemobiletools.musicplayer.activities.AlbumsActivity
import com.simplemobiletools.musicplayer.activities.TrackActivity

/** A click on a row of an artist's albums: a track opens the player screen. */
class AlbumTracksCallback(@JvmField val kind: Int, @JvmField val activity: AlbumsActivity, @JvmField val albumTracks: ArrayList<*>) :
    (Any?) -> Unit {
    override fun invoke(item: Any?) {
        TrackActivity.open(activity, item)
    }
}
