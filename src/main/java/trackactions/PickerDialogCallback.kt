/*
 * Adds the library tracks whose path lies under the picked folder.
 */
package trackactions

import com.simplemobiletools.musicplayer.activities.TracksActivity

/** A folder was picked (kind 2): the library's tracks in it join the playlist. */
class PickerDialogCallback(val activity: TracksActivity, val kind: Int) : (String) -> Unit {
    override fun invoke(folder: String) {
        // The single trailing slash keeps "/Music" from matching "/Music2", while subfolders still
        // match.
        val prefix = folder.trimEnd('/') + "/"
        activity.addTracks { it.path.startsWith(prefix) }
    }
}
