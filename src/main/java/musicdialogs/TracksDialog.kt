/*
 * Loads every playlist off the UI thread, then builds the chooser on the UI thread. Picking an
 * existing playlist passes its id to callback. Picking the new-playlist row opens ItemEditDialog
 * with the same callback.
 */
package musicdialogs

import android.app.Activity
import app.callbacks.TaskRunnable
import app.tagedit.ItemEditDialog
import app.tagedit.OptionsDialog
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import threads.Background

/** Lets the user pick the playlist that tracks go to, or make a new one; the callback gets its id. */
class TracksDialog(val activity: Activity, val callback: (Int) -> Unit) {
    init {
        Background.execute {
            // Sorting on the lowercase title puts "abc" before "Abd" regardless of case.
            val playlists = ArrayList(SongsDatabase.getInstance(activity).getPlaylistsDao().getAll().sortedBy { it.title.lowercase() })
            // Dialogs are built on the UI thread, hence the return to it.
            activity.runOnUiThread {
                // case 22 adds a row per playlist and shows the chooser
                TaskRunnable(22, OptionsDialog(activity) { id ->
                    if (id == R.id.dialog_select_playlist_new_radio) ItemEditDialog(activity, null, callback) else callback(id)
                }, playlists).run()
            }
        }
    }
}
