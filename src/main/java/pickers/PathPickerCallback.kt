/*
 * Handles a picked file: stores its parent folder in pickerPath, then adds only tracks whose
 * stored path equals the picked path exactly.
 */
package pickers

import com.simplemobiletools.musicplayer.activities.TracksActivity
import java.io.File

/** A file was picked (kind 2): its track joins the playlist, and the next pick starts in its folder. */
class PathPickerCallback(val activity: TracksActivity, val kind: Int) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.pickerPath = File(path).parent
        activity.addTracks { it.path == path }
    }
}
