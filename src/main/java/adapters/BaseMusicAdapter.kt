/*
 * Backs every music list with one row layout and a shared selection model. items holds the shown
 * data and selectedPositions the picked indexes. toggleSelection opens, refreshes or closes the
 * contextual action bar as the selection grows or empties, and SelectionMode routes the bar's
 * choices to removal, tag editing, renaming or properties. Removal snapshots the selected items,
 * runs the remover on Background, then posts rowsRemoval, which subclasses override to pick how
 * rows leave. The companion's static helpers fill a row from any library item.
 */
package adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.SwitchRunnable
import app.tagedit.ItemEditDialog
import app.tagedit.TrackEditor
import app.viewbinding.TrackItemBinding
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import dialogs.PropertiesDialog
import library.Album
import library.AlbumHeader
import library.AlbumSection
import library.Artist
import library.Folder
import library.Genre
import library.Playlist
import library.Track
import musicbase.BaseMusicActivity
import threads.Background

/**
 * A screen's list: a row (item_track) per item, clicked to hand the item to itemClick. Where the
 * items can be removed, a long click starts a selection whose action removes them, first from the
 * library (remover, off the UI thread), then from the list (rowsRemoval).
 */
abstract class BaseMusicAdapter(
    @JvmField val activity: BaseMusicActivity,
    items: ArrayList<*>,
    @JvmField val recyclerView: MyRecyclerView,
    private val itemClick: (Any?) -> Unit,
    private val remover: ((List<Any?>) -> Unit)? = null,
) : RecyclerView.Adapter<BaseMusicAdapter.Holder>() {
    /**
     * A copy of the passed list, so the caller's list and the adapter's are separate objects.
     * submitItems replaces it wholesale.
     */
    @JvmField
    var items = ArrayList<Any?>(items)
    /**
     * Sorted, so copies taken from it run in ascending position order. Being a set, it holds each
     * position once.
     */
    val selectedPositions = sortedSetOf<Int>()
    /**
     * Non-null while the contextual bar is shown. Only toggleSelection sets it, and
     * onDestroyActionMode clears it.
     */
    var actionMode: ActionMode? = null
        private set

    class Holder(@JvmField val row: TrackItemBinding) : RecyclerView.ViewHolder(row.root)

    /** Whether rows can be selected for removal. */
    protected open val removable get() = remover != null

    /** What takes the rows at these positions out of the list, on the UI thread. */
    open fun rowsRemoval(positions: ArrayList<Int>): Runnable = Runnable { removeSelectedItems(positions) }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TrackItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_track, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        bindItem(holder.row, items[position])
        // Activated rows draw as selected, so every rebind keeps the highlight in step with
        // selectedPositions.
        holder.itemView.isActivated = position in selectedPositions
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind time, because rows
            // may have moved since. NO_POSITION means the row is on its way out, so the click is
            // ignored.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) {
                // While a selection is open, clicks extend or shrink it instead of opening the
                // item.
                if (actionMode != null) toggleSelection(at) else itemClick(items[at])
            }
        }
        holder.itemView.setOnLongClickListener {
            val at = holder.bindingAdapterPosition
            if (removable && at != RecyclerView.NO_POSITION) toggleSelection(at)
            // Returning false for lists that can't remove rows leaves the long click unconsumed.
            removable
        }
    }

    fun toggleSelection(position: Int) {
        // remove returns false when the position wasn't selected, so one call flips the state
        // either way.
        if (!selectedPositions.remove(position)) {
            selectedPositions.add(position)
        }
        notifyItemChanged(position)
        // An emptied selection closes the bar, and the first pick opens it. Any other change
        // re-runs onPrepareActionMode, so the rename item's visibility follows the selection.
        if (selectedPositions.isEmpty()) {
            actionMode?.finish()
        } else if (actionMode == null) {
            actionMode = activity.startSupportActionMode(SelectionMode())
        } else {
            actionMode?.invalidate()
        }
    }

    /** Removes the selected items from the library, then their rows. */
    open fun removeSelection() {
        // Lists without a remover do nothing here.
        val remove = remover ?: return
        // Positions and items are copied on the UI thread before the job starts, so the background
        // work sees the selection as it was at the click.
        val positions = ArrayList(selectedPositions)
        val selected = positions.map { items[it] }
        Background.execute {
            remove(selected)
            // The row update goes back to the UI thread, because RecyclerView notifications belong
            // there.
            activity.runOnUiThread(rowsRemoval(positions))
        }
    }

    /** What the row-removal runnables call once the rows are gone from storage. */
    fun removePositions(positions: ArrayList<Int>) = removeSelectedItems(positions)

    /** Tells the list that the rows at these positions are gone from items, and ends the selection. */
    fun removeSelectedItems(positions: ArrayList<Int>) {
        // Notified from the highest position down, so each report doesn't shift positions still to
        // be reported. For example, [2, 5] reports 5 and then 2.
        positions.sortedDescending().forEach(::notifyItemRemoved)
        finishSelection()
    }

    fun finishSelection() {
        selectedPositions.clear()
        actionMode?.finish()
    }

    /** Shows new items, unless they are the same ones. */
    fun submitItems(newItems: ArrayList<*>, callback: (() -> Unit)? = null, forceUpdate: Boolean = false) {
        // ArrayList equality compares elements, so an equal list skips the rebind and keeps the
        // selection. forceUpdate rebinds anyway.
        if (forceUpdate || newItems != items) {
            items = ArrayList(newItems)
            // Old positions mean nothing against the new list, so the selection is dropped.
            selectedPositions.clear()
            notifyDataSetChanged()
        }
        // The callback runs whether or not the list changed.
        callback?.invoke()
    }

    /**
     * Only Track items count. Other kinds in the selection are ignored.
     */
    private fun selectedTracks() = selectedPositions.map { items[it] }.filterIsInstance<Track>()

    /**
     * Null unless exactly one Playlist is among the selected items.
     */
    private fun selectedPlaylist() = selectedPositions.map { items[it] }.filterIsInstance<Playlist>().singleOrNull()

    /** Opens the title dialog on the playlist, which stores the new title; then the list shows it. */
    private fun renamePlaylist(playlist: Playlist) {
        ItemEditDialog(activity, playlist) {
            notifyDataSetChanged()
            finishSelection()
        }
    }

    /** Opens the tag editor; the changed tags and path go to every row of the track's file, then the list shows them. */
    private fun editTags(track: Track) {
        // The path before editing identifies the rows to update, since the edit may change the
        // path itself.
        val oldPath = track.path
        TrackEditor(activity, track) { changed ->
            Background.execute {
                val db = SongsDatabase.getInstance(activity)
                // Collects the track rows of playlist id 0 and of every stored playlist, so a file
                // listed in several playlists is found in each of them.
                val rows = (listOf(0) + db.getPlaylistsDao().getAll().map { it.id }).flatMap { db.getTracksDao().getTracksFromPlaylist(it) }
                // Matching rows are copied with the new title, artist, album and path and written
                // back through insertAll. Rows of other files stay as they were.
                db.getTracksDao().insertAll(rows.filter { it.path == oldPath }.map {
                    it.copy(title = changed.title, artist = changed.artist, album = changed.album, path = changed.path)
                })
                activity.runOnUiThread {
                    notifyDataSetChanged()
                    finishSelection()
                }
            }
        }
    }

    private inner class SelectionMode : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Delete is always offered. The other items depend on which kinds the whole list
            // holds, not on the current selection.
            menu.add(Menu.NONE, R.id.cab_remove, Menu.NONE, R.string.delete)
            if (items.any { it is Track }) {
                menu.add(Menu.NONE, R.id.cab_add_to_playlist, Menu.NONE, R.string.add_to_playlist)
                menu.add(Menu.NONE, R.id.cab_rename, Menu.NONE, R.string.rename_song)
                menu.add(Menu.NONE, R.id.cab_properties, Menu.NONE, R.string.properties)
            }
            if (items.any { it is Playlist }) {
                // A playlist list reuses the rename id, so onActionItemClicked handles both kinds
                // under one branch.
                menu.add(Menu.NONE, R.id.cab_rename, Menu.NONE, R.string.rename_playlist)
            }
            return true
        }

        // The tag editor takes one track at a time, the title dialog one playlist.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // For example, with two tracks selected the track count is 2 and there is no single
            // playlist, so rename is hidden.
            menu.findItem(R.id.cab_rename)?.isVisible = selectedTracks().size == 1 || selectedPlaylist() != null
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.cab_remove -> removeSelection()
                R.id.cab_add_to_playlist -> SwitchRunnable(15, this@BaseMusicAdapter, selectedTracks()).run()
                R.id.cab_rename -> {
                    // Each call acts only when exactly one item of its kind is selected: one track
                    // opens the tag editor, one playlist opens the title dialog.
                    selectedTracks().singleOrNull()?.let { editTags(it) }
                    selectedPlaylist()?.let { renamePlaylist(it) }
                }
                // The dialog gets the paths of every selected track. Non-track items are left out.
                R.id.cab_properties -> PropertiesDialog(activity, selectedTracks().map { it.path })
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Cleared first, so the next toggleSelection opens a new bar instead of invalidating a
            // closed one.
            actionMode = null
            // The bar can also close by back or Done, leaving picks behind. Those are dropped and
            // all rows rebind to lose their highlight. After finishSelection the set is already
            // empty, so nothing is redrawn here.
            if (selectedPositions.isNotEmpty()) {
                selectedPositions.clear()
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        /** submitItems with the defaults that the mask marks (bit 1: no callback, bit 2: no forced update). */
        @JvmStatic
        fun submitItems(adapter: BaseMusicAdapter, items: ArrayList<*>, callback: (() -> Unit)?, forceUpdate: Boolean, mask: Int) =
            adapter.submitItems(items, if (mask and 2 != 0) null else callback, mask and 4 == 0 && forceUpdate)

        /** Fills a row with what the item shows: its title, a line or two below it, and its art. */
        @JvmStatic
        fun bindItem(row: TrackItemBinding, item: Any?) {
            val res = row.root.resources
            // Rows are recycled, so fields that only some kinds set are reset first, and the album
            // line starts hidden.
            row.timeText.text = ""
            setLine(row.albumText, "")
            when (item) {
                is Track -> {
                    row.titleText.text = item.title
                    setLine(row.artistText, item.artist)
                    setLine(row.albumText, item.album)
                    // Duration is shown as minutes and zero-padded seconds: 185 becomes 3:05.
                    row.timeText.text = String.format("%d:%02d", item.duration / 60, item.duration % 60)
                    setArt(row.coverImage, item.coverArt, R.drawable.ic_music_note_vector)
                }
                is Album -> {
                    row.titleText.text = item.title
                    setLine(row.artistText, item.artist)
                    app.runnables.DispatchRunnable(15, { art: Any? -> setArt(row.coverImage, art as String, R.drawable.ic_album_vector) }, item).run()
                }
                is AlbumHeader -> {
                    row.titleText.text = item.title
                    setLine(row.artistText, item.artist)
                    // A cover that isn't a String falls back to the empty string and so to the
                    // album placeholder.
                    setArt(row.coverImage, item.coverArt as? String ?: "", R.drawable.ic_album_vector)
                }
                is Artist -> {
                    row.titleText.text = item.title
                    // The count both picks the plural form and fills the string's placeholder.
                    setLine(row.artistText, res.getQuantityString(R.plurals.tracks, item.trackCnt, item.trackCnt))
                    setArt(row.coverImage, item.albumArt, R.drawable.ic_person_vector)
                }
                is Genre -> {
                    row.titleText.text = item.title
                    setLine(row.artistText, res.getQuantityString(R.plurals.tracks, item.trackCnt, item.trackCnt))
                    app.tasks.DispatchRunnable(16, { art: Any? -> setArt(row.coverImage, art as String, R.drawable.ic_genre_vector) }, item).run()
                }
                is Playlist -> {
                    row.titleText.text = item.title
                    setLine(row.artistText, res.getQuantityString(R.plurals.tracks, item.trackCount, item.trackCount))
                    row.coverImage.setImageResource(R.drawable.ic_playlist_vector)
                }
                is Folder -> {
                    row.titleText.text = item.title
                    setLine(row.artistText, res.getQuantityString(R.plurals.tracks, item.trackCount, item.trackCount))
                    row.coverImage.setImageResource(R.drawable.ic_folder_vector)
                }
                is AlbumSection -> {
                    row.titleText.text = item.title
                    setLine(row.artistText, "")
                    // Section headers show neither art nor a second line.
                    row.coverImage.setImageDrawable(null)
                }
                else -> row.titleText.text = item.toString()
            }
        }

        /** The cover art at a path or URI, else the placeholder. */
        @JvmStatic
        fun setArt(image: ImageView, art: String, placeholder: Int) {
            // An empty string means no art. Any other string is parsed as a URI.
            if (art.isEmpty()) image.setImageResource(placeholder) else image.setImageURI(Uri.parse(art))
        }

        /** A row's line of text; an empty one is hidden. */
        @JvmStatic
        fun setLine(view: TextView, text: String) {
            view.text = text
            // GONE rather than INVISIBLE, so an empty line takes no space in the row.
            view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
