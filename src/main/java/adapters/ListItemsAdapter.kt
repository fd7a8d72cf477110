/*
 * Gives CheckedListAdapter a remover that runs on the background thread removeSelection uses. For
 * each selected track it deletes the file and then its database row. Headers and other non-track
 * items are passed over.
 */
package adapters

import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import java.io.File
import library.Track
import musicbase.BaseMusicActivity

/** The rows of an album's screen: its header, then its tracks; selected tracks can be deleted (files and library rows). */
class ListItemsAdapter(activity: BaseMusicActivity, items: ArrayList<*>, recyclerView: MyRecyclerView, callback: (Any?) -> Unit) :
    CheckedListAdapter(activity, items, recyclerView, callback, { selected ->
        val tracksDao = SongsDatabase.getInstance(activity).getTracksDao()
        selected.filterIsInstance<Track>().forEach {
            // File.delete returns false instead of throwing when the file is missing, and the
            // database row is deleted either way.
            File(it.path).delete()
            tracksDao.deleteTrack(it.id)
        }
    })
