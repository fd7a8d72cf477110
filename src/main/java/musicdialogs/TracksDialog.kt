package musicdialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import library.Playlist
import threads.Background

/** Lets the user pick the playlist that tracks go to; the callback gets it. */
class TracksDialog(val activity: Activity, val callback: (Playlist) -> Unit) {
    init {
        Background.execute {
            val playlists = SongsDatabase.getInstance(activity).getPlaylistsDao().getAll().sortedBy { it.title.lowercase() }
            activity.runOnUiThread {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.add_to_playlist)
                    .setItems(playlists.map { it.title }.toTypedArray()) { _, which -> callback(playlists[which]) }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
    }
}
