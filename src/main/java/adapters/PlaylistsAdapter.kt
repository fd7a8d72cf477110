/*
 * Puts a confirmation in front of playlist removal. The dialog's checkbox answer is stored in
 * deleteFiles, and only then does the base removal run the remover in the background. The rows
 * then leave through q_2, given the removed playlists, their positions and 7.
 */
package adapters

import app.tagedit.MessageDialog
import com.applovin.exoplayer2.m.q_2
import com.simplemobiletools.commons.views.MyRecyclerView
import library.Playlist
import musicbase.BaseMusicActivity

/** The playlists tab's list; deleted playlists leave it through q_2's case 7, once the user confirms. */
class PlaylistsAdapter(
    activity: BaseMusicActivity,
    playlists: ArrayList<Playlist>,
    recyclerView: MyRecyclerView,
    remover: ((List<Any?>) -> Unit)? = null,
    itemClick: (Any?) -> Unit,
) : BaseMusicAdapter(activity, playlists, recyclerView, itemClick, remover) {
    /**
     * A typed view of items. The cast is unchecked, so it only holds while every item is a
     * Playlist.
     */
    @Suppress("UNCHECKED_CAST")
    val playlists: ArrayList<Playlist>
        get() = items as ArrayList<Playlist>

    /** The answer of the confirmation's checkbox: the playlists' files go from the device too. */
    @JvmField
    var deleteFiles = false

    override fun removeSelection() {
        // Nothing is removed until the dialog answers. The flag is stored before
        // super.removeSelection, so it is in place when the removal starts.
        MessageDialog(activity) { deleteFiles ->
            this.deleteFiles = deleteFiles
            super.removeSelection()
        }
    }

    override fun rowsRemoval(positions: ArrayList<Int>) = q_2(this, ArrayList(positions.map { items[it] }), positions, 7)
}
