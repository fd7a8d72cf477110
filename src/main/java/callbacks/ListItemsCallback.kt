/*
 * Passes each clicked item unchanged to TrackActivity.open, launched from the album's
 * TracksActivity.
 */
package callbacks

import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.activities.TrackActivity

/** A click on a row of an album's screen: a track opens the player screen. */
class ListItemsCallback(@JvmField val activity: TracksActivity, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        TrackActivity.open(activity, item)
    }
}
