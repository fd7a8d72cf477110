/*
 * Reads the stored sort order for one list, shows it in SortOrderDialog and saves the new choice
 * under the same key.
 */
package dialogs

import android.app.Activity
import app.tagedit.SortOrderDialog
import extensions.baseConfig
import library.Playlist

/** The sort order of a list of tracks (location 64: a playlist's), kept per list; the callback runs once it changed. */
class PlaylistDialog(val activity: Activity, location: Int, playlist: Playlist?, name: String?, val callback: () -> Unit) {
    init {
        val key = sortingKey(location, playlist, name)
        val prefs = activity.baseConfig.prefs
        // The order is 1 when nothing is stored.
        SortOrderDialog(activity, prefs.getInt(key, 1)) { sorting ->
            prefs.edit().putInt(key, sorting).apply()
            callback()
        }
    }

    companion object {
        /**
         * Location 64 with playlist id 5 gives "sorting_64_5"; with no playlist and name "Rock" it
         * gives "sorting_64_Rock".
         */
        fun sortingKey(location: Int, playlist: Playlist?, name: String?) = "sorting_${location}_${playlist?.id ?: name}"
    }
}
