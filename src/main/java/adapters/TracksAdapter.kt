package adapters

import app.runnables.ActionRunnable
import com.simplemobiletools.commons.views.MyRecyclerView
import library.Playlist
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
    override val removable get() = playlist != null

    override fun removeSelection() = ActionRunnable(21, this, selectedPositions.map { items[it] }).run()
}
