/*
 * Sends whatever row was clicked to TrackActivity.open, with the tracks screen as the launching
 * activity.
 */
package callbacks

import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.activities.TrackActivity

/** A click on a row of a tracks screen: a track opens the player screen. */
class TracksCallback(@JvmField val activity: TracksActivity, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        TrackActivity.open(activity, item)
    }
}
