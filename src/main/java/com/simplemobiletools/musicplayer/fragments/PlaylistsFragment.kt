/*
 * Lists the playlists with their track counts, opens a playlist's tracks on click and deletes
 * selected playlists. setupFragment reads every playlist on a background thread and fills in each
 * count with a further query. It sorts the rows by the page's flags and binds them on the UI
 * thread through showPlaylists. showPlaylists builds the PlaylistsAdapter once, with a delete
 * action and a click action, and afterwards only resubmits the rows.
 */
package com.simplemobiletools.musicplayer.fragments

import adapters.PlaylistsAdapter
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import app.viewbinding.PlaylistsFragmentBinding
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import extensions.ViewUtils
import java.io.File
import library.Playlist
import library.PlaylistComparator
import musicbase.BaseMusicActivity
import threads.Background

/** The playlists tab page of the main screen (layout fragment_playlists): the playlists by title, with their track counts. */
class PlaylistsFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet) {
    override fun setupFragment(activity: BaseMusicActivity) {
        Background.execute {
            val db = SongsDatabase.getInstance(activity)
            // onEach sets trackCount on the rows the DAO returned before sorting, using one extra
            // query per playlist.
            val playlists = db.getPlaylistsDao().getAll().onEach {
                it.trackCount = db.getTracksDao().getTracksFromPlaylist(it.id).size
            }.sortedWith(PlaylistComparator(sorting))
            activity.runOnUiThread { showPlaylists(activity, ArrayList(playlists)) }
        }
    }

    private fun showPlaylists(activity: BaseMusicActivity, playlists: ArrayList<Playlist>) {
        val binding = PlaylistsFragmentBinding.bind(this)
        ViewUtils.setVisibleIf(binding.placeholderText, playlists.isEmpty())
        // The plural form is chosen from the count, which also fills the number in: 1 gives the
        // singular text and 3 the plural.
        binding.countText.text = resources.getQuantityString(R.plurals.playlists, playlists.size, playlists.size)
        val adapter = binding.recyclerView.adapter as PlaylistsAdapter?
        if (adapter != null) {
            adapter.submitItems(playlists)
            return
        }
        // The first lambda receives the selected playlists to delete; the trailing one handles a
        // click on a single playlist.
        binding.recyclerView.adapter = PlaylistsAdapter(activity, playlists, binding.recyclerView, { selected ->
            // the playlists with their track rows; the tracks' files and library rows too when the user asked for it
            val db = SongsDatabase.getInstance(activity)
            // deleteFiles is read from the adapter when the deletion runs, so the user's latest
            // choice counts.
            if ((binding.recyclerView.adapter as PlaylistsAdapter).deleteFiles) {
                // Paths are collected into a set, so a track that belongs to two selected
                // playlists has its file deleted only once.
                val paths = selected.flatMap { db.getTracksDao().getTracksFromPlaylist((it as Playlist).id) }.map { it.path }.toSet()
                paths.forEach { File(it).delete() }
                // Library rows, read as playlist 0, are matched by path rather than by the
                // playlist rows' ids.
                db.getTracksDao().getTracksFromPlaylist(0).filter { it.path in paths }.forEach { db.getTracksDao().deleteTrack(it.id) }
            }
            // Each playlist loses its track rows and then its own row, whether or not any files
            // were deleted.
            selected.forEach {
                db.getTracksDao().deleteTracksOfPlaylist((it as Playlist).id)
                db.getPlaylistsDao().deletePlaylist(it.id)
            }
        }) { playlist ->
            playlist as Playlist
            activity.startActivity(
                Intent(activity, TracksActivity::class.java)
                    .putExtra(TracksActivity.PLAYLIST_ID, playlist.id)
                    .putExtra(TracksActivity.LIST_LABEL, playlist.title)
            )
        }
    }
}
