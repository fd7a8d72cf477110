/*
 * Lists the tracks of one playlist, folder or album, chosen by the Intent's list type. onCreate
 * reads the extras and builds the toolbar and search. loadTracks then reads the rows on a worker
 * thread and hands them to the UI thread, where tracks keeps the full list that search filters.
 * addTracks copies library rows into the playlist and reloads it. runWhenPermitted holds a
 * callback until the storage permission result arrives, then calls it once.
 */
package com.simplemobiletools.musicplayer.activities

import android.Manifest
import android.content.pm.PackageManager
import adapters.TracksAdapter
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import app.bridge.ObjectHolder
import app.callbacks.DispatchingHandler
import app.clicks.ActionClickListener
import app.clicks.ActivityClickListener
import app.viewbinding.ActivityTracksBinding
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import dialogs.PlaylistDialog
import extensions.baseConfig
import library.AlbumHeader
import library.ListItem
import library.Playlist
import library.Track
import library.TrackComparator
import musicbase.BaseMusicActivity
import tasks.DispatchTask
import kotlin.concurrent.thread

/**
 * The tracks of one playlist or folder, or one album's header and tracks (listType 3), named by
 * its Intent. A playlist's toolbar sorts them, adds a file or a folder of the library, exports them.
 */
class TracksActivity : BaseMusicActivity() {
    private lateinit var tracksBinding: ActivityTracksBinding
    /**
     * Held only between a permission request and its result, and cleared after one call so a later
     * result cannot run it again.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * One of TYPE_PLAYLIST, TYPE_FOLDER or TYPE_ALBUM; any other value is filtered like an album
     * in loadTracks but gets no header.
     */
    var listType = TYPE_PLAYLIST
    /**
     * For a folder, this label is also the folder name that the library rows are matched against.
     */
    var listLabel = ""
    /**
     * Set only for TYPE_PLAYLIST, with only id and title taken from the Intent; addTracks does
     * nothing while it is null.
     */
    var playlist: Playlist? = null
    val playlistName: String?
        get() = playlist?.title
    /**
     * The full list last loaded, replaced on the UI thread; the search filters from it, never from
     * the adapter's items.
     */
    var tracks = ArrayList<Track>()
    var isSearchOpen = false

    /** Where the file picker starts: the folder of the last file added. */
    var pickerPath: String? = null

    // Some callers read the binding as a property, others call getBinding().
    @get:JvmName("binding")
    val binding: ActivityTracksBinding
        get() = tracksBinding

    fun getBinding() = tracksBinding

    /**
     * Null until the list has a TracksAdapter, so callers must allow for that.
     */
    fun getTracksAdapter() = binding.tracksList.adapter as? TracksAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracksBinding = ActivityTracksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listType = intent.getIntExtra(LIST_TYPE, TYPE_PLAYLIST)
        listLabel = intent.getStringExtra(LIST_LABEL).orEmpty()
        title = listLabel
        binding.tracksToolbar.title = listLabel
        binding.tracksToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.tracksToolbar.setNavigationOnClickListener(ActivityClickListener(this, 3))
        if (listType == TYPE_PLAYLIST) {
            playlist = Playlist(intent.getIntExtra(PLAYLIST_ID, 0), listLabel, 0)
            binding.tracksToolbar.inflateMenu(R.menu.menu_playlist)
            binding.tracksToolbar.setOnMenuItemClickListener(DispatchingHandler(this, 0))
            binding.tracksPlaceholder2.setOnClickListener(ActionClickListener(this, 7))
        }
        setupSearch()
        loadTracks()
    }

    /** The search item filters the tracks by title; opening it keeps the full list, closing it shows that again. */
    private fun setupSearch() {
        val search = ObjectHolder(this)
        val searchView = SearchView(this)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = false

            // Matches titles ignoring case, so "love" keeps "Lovesong". Each change filters the
            // full list again, so erasing letters widens the result.
            override fun onQueryTextChange(text: String): Boolean {
                if (isSearchOpen) {
                    getTracksAdapter()?.updateItems(ArrayList(tracks.filter { it.title.contains(text, true) }))
                }
                return true
            }
        })
        // Every list type gets this item; it collapses into the toolbar and expands into the
        // SearchView.
        binding.tracksToolbar.menu.add(R.string.search).setActionView(searchView)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
            .setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    search.restoreTracks()
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    search.updateTracksPlaceholder()
                    return true
                }
            })
    }

    /** Reads the tracks off the main thread (a playlist's in its sort order), then shows them. */
    fun loadTracks() {
        // Used only for albums; it is 0 when the extra is absent.
        val albumId = intent.getLongExtra(ALBUM_ID, 0)
        // Read before the worker starts. 0 means no sorting, which keeps the order_in_playlist
        // order the query returns.
        val sorting = baseConfig.prefs.getInt(PlaylistDialog.sortingKey(PLAYLIST_LOCATION, playlist, null), 0)
        thread {
            val dao = SongsDatabase.getInstance(this).getTracksDao()
            val found = ArrayList(
                when (listType) {
                    // playlist is always set in onCreate when listType is TYPE_PLAYLIST.
                    TYPE_PLAYLIST -> dao.getTracksFromPlaylist(playlist!!.id).let {
                        if (sorting != 0) it.sortedWith(TrackComparator(sorting)) else it
                    }
                    // Folders and albums read the library rows of playlist 0, not any playlist; an
                    // album's rows are then ordered by trackNumber.
                    TYPE_FOLDER -> dao.getTracksFromPlaylist(0).filter { it.folderName == listLabel }
                    else -> dao.getTracksFromPlaylist(0).filter { it.albumId == albumId }.sortedBy { it.trackNumber }
                }
            )
            val listItems = ArrayList<ListItem>()
            // Only an album with at least one track gets a header, built from its first track.
            if (listType == TYPE_ALBUM) found.firstOrNull()?.let {
                // The header's length is the sum of the durations: tracks of 200, 180 and 240 give
                // 620.
                listItems += AlbumHeader(albumId, it.album, it.coverArt, it.year, found.size, found.sumOf { track -> track.duration }, it.artist)
            }
            listItems.addAll(found)
            // tracks is swapped on the UI thread, the same thread the search listener reads it on.
            runOnUiThread {
                tracks = found
                DispatchTask(this, listItems, found, 6).run()
                // the placeholders show when there is no track
                app.dispatch2.SwitchRunnable(14, this, found).run()
            }
        }
    }

    /** Adds the library's tracks that [matches] picks and the playlist lacks, then shows the list again. */
    fun addTracks(matches: (Track) -> Boolean) {
        val id = playlist?.id ?: return
        thread {
            val dao = SongsDatabase.getInstance(this).getTracksDao()
            // Duplicates are judged by file path, because each playlist row has its own id.
            val present = dao.getTracksFromPlaylist(id).map { it.path }.toSet()
            val added = dao.getTracksFromPlaylist(0).filter { matches(it) && it.path !in present }
            // New rows get id 0, which the insert turns into a fresh id, and orders after the
            // existing rows: with 3 rows present, two added tracks get orders 3 and 4.
            dao.insertAll(added.mapIndexed { index, track -> track.copy(id = 0, playlistId = id, orderInPlaylist = present.size + index) })
            runOnUiThread { loadTracks() }
        }
    }

    /** Runs the action once writing to the storage is allowed. */
    fun runWhenPermitted(callback: (Boolean) -> Unit) {
        // If the permission is already granted, the callback runs at once with true and nothing is
        // stored.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
        } else {
            // A second request made before the result arrives replaces the first callback.
            permissionCallback = callback
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == WRITE_PERMISSION) {
            // An empty result, as when the request is interrupted, counts as denied.
            permissionCallback?.invoke(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
            permissionCallback = null
        }
    }

    companion object {
        const val LIST_TYPE = "list_type"
        const val LIST_LABEL = "list_label"
        const val PLAYLIST_ID = "playlist_id"
        const val ALBUM_ID = "album_id"
        const val TYPE_PLAYLIST = 1
        const val TYPE_FOLDER = 2
        const val TYPE_ALBUM = 3

        /** The sort order dialog's location of a playlist's tracks. */
        const val PLAYLIST_LOCATION = 64
        private const val WRITE_PERMISSION = 3
    }
}
