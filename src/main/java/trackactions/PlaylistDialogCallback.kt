/*
 * Reacts to a sort change by having the activity reload and redisplay its tracks.
 */
package trackactions

import com.simplemobiletools.musicplayer.activities.TracksActivity

/** The sort order of the tracks changed (kind 0): they are shown again. */
class PlaylistDialogCallback(val activity: TracksActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.loadTracks()
    }
}
