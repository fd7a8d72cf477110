/*
 * Lists one collection's tracks, but only a playlist's list allows selection, since removable
 * depends on playlist. Removal skips the base remover and runs ActionRunnable kind 21 with the
 * selected items. rowsRemoval supplies TaskRunnable kind 21 for the row update.
 */
package adapters

import app.runnables.ActionRunnable
import com.simplemobiletools.commons.views.MyRecyclerView
import app.callbacks.TaskRunnable
import library.Playlist
import library.Track
import musicbase.BaseMusicActivity

/** The tracks of one playlist, folder or genre; a playlist's selected tracks can be removed from it (case 21). */
class TracksAdapter(
    activity: BaseMusicActivity,
    recyclerView: MyRecyclerView,
    @JvmField val listType: Int,
    @JvmField val listLabel: String,
    @JvmField val playlist: Playlist?,
    tracks: ArrayList<*>,
    callback: (Any?) -> Unit,
) : ClosingListAdapter(activity, tracks, recyclerView, callback) {
    /**
     * Folder and genre lists pass no playlist, so long clicks there select nothing.
     */
    override val removable get() = playlist != null

    override fun removeSelection() = ActionRunnable(21, this, selectedPositions.map { items[it] }).run()

    /** The rows leave the list, and the screen closes with the last track (TaskRunnable kind 21). */
    override fun rowsRemoval(positions: ArrayList<Int>): Runnable = TaskRunnable(21, positions, this)

    /** The tracks shown. */
    val listItems: ArrayList<Track>
        get() = ArrayList(items.filterIsInstance<Track>())

    /**
     * Goes through submitItems' equality check, so an unchanged track list keeps its selection.
     */
    fun updateItems(tracks: ArrayList<Track>) = submitItems(tracks)
}
