/*
 * A function object the new-playlist dialog calls; every call reloads the main screen, whatever id
 * it gets.
 */
package listeners

import com.simplemobiletools.musicplayer.activities.MainActivity

/** A playlist made with the main menu's new-playlist dialog (its id): the tab pages are read again to show it. */
class EditDialogCallback(val activity: MainActivity, val kind: Int) : (Int) -> Unit {
    override fun invoke(playlistId: Int) {
        activity.reloadContent(false)
    }
}
