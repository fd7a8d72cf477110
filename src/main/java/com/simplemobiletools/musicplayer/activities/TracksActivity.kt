package com.simplemobiletools.musicplayer.activities

import android.os.Bundle
import adapters.TracksAdapter
import app.viewbinding.ActivityTracksBinding
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import library.AlbumHeader
import library.ListItem
import library.Playlist
import library.Track
import musicbase.BaseMusicActivity
import tasks.DispatchTask
import kotlin.concurrent.thread

/** The tracks of one playlist or folder, or one album's header and tracks (listType 3), named by its Intent. */
class TracksActivity : BaseMusicActivity() {
    private lateinit var binding: ActivityTracksBinding
    var listType = TYPE_PLAYLIST
    var listLabel = ""
    var playlist: Playlist? = null
    var tracks = ArrayList<Track>()

    fun getBinding() = binding

    fun getTracksAdapter() = binding.tracksList.adapter as? TracksAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTracksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listType = intent.getIntExtra(LIST_TYPE, TYPE_PLAYLIST)
        listLabel = intent.getStringExtra(LIST_LABEL).orEmpty()
        title = listLabel
        if (listType == TYPE_PLAYLIST) playlist = Playlist(intent.getIntExtra(PLAYLIST_ID, 0), listLabel, 0)
        val albumId = intent.getLongExtra(ALBUM_ID, 0)
        thread {
            val dao = SongsDatabase.getInstance(this).getTracksDao()
            val found = ArrayList(
                when (listType) {
                    TYPE_PLAYLIST -> dao.getTracksFromPlaylist(playlist!!.id)
                    TYPE_FOLDER -> dao.getTracksFromPlaylist(0).filter { it.folderName == listLabel }
                    else -> dao.getTracksFromPlaylist(0).filter { it.albumId == albumId }.sortedBy { it.trackNumber }
                }
            )
            val listItems = ArrayList<ListItem>()
            if (listType == TYPE_ALBUM) found.firstOrNull()?.let {
                listItems += AlbumHeader(albumId, it.album, it.coverArt, it.year, found.size, found.sumOf { track -> track.duration }, it.artist)
            }
            listItems.addAll(found)
            runOnUiThread {
                tracks = found
                DispatchTask(this, listItems, found, 6).run()
                // the placeholders show when there is no track
                app.dispatch2.SwitchRunnable(14, this, found).run()
            }
        }
    }

    companion object {
        /** The request code of the files the screen's add items pick. */
        const val REQUEST_CODE = 1
        const val LIST_TYPE = "list_type"
        const val LIST_LABEL = "list_label"
        const val PLAYLIST_ID = "playlist_id"
        const val ALBUM_ID = "album_id"
        const val TYPE_PLAYLIST = 1
        const val TYPE_FOLDER = 2
        const val TYPE_ALBUM = 3
    }
}
