/*
 * Builds the albums tab from the library's tracks and opens an album's track list on click.
 * setupFragment reads and groups the tracks on a background thread and sorts them with the page's
 * stored flags. It then switches to the UI thread to bind the view. The adapter is created on the
 * first load only; later loads hand it the new list, so the click handler from the first load
 * stays in place.
 */
package com.simplemobiletools.musicplayer.fragments

import adapters.ItemsAdapter
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import app.viewbinding.AlbumsFragmentBinding
import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import extensions.ViewUtils
import library.Album
import library.AlbumComparator
import musicbase.BaseMusicActivity
import threads.Background

/** The albums tab page of the main screen (layout fragment_albums): the albums of the library's tracks; a click opens one. */
class AlbumsFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet) {
    override fun setupFragment(activity: BaseMusicActivity) {
        Background.execute {
            val tracks = SongsDatabase.getInstance(activity).getTracksDao().getTracksFromPlaylist(0)
            // Each distinct albumId becomes one Album. Its artist, title, year and artist id come
            // from the group's first track, so tracks of one album with differing tags show
            // whatever the first one says.
            val albums = tracks.groupBy { it.albumId }.map { (id, albumTracks) ->
                val first = albumTracks.first()
                // The cover is the first non-empty coverArt in the group, or an empty string. The
                // count is the group size and the date is the newest dateAdded: dates 100, 250 and
                // 180 give 250. maxOf cannot fail here because groupBy never yields an empty
                // group.
                Album(id, first.artist, first.album, albumTracks.firstOrNull { it.coverArt.isNotEmpty() }?.coverArt ?: "", first.year, albumTracks.size, first.artistId, albumTracks.maxOf { it.dateAdded })
            }.sortedWith(AlbumComparator(sorting))
            activity.runOnUiThread {
                // The binding is taken from this fragment's existing views on every load; nothing
                // is inflated here.
                val binding = AlbumsFragmentBinding.bind(this)
                // Every track falls into some group, so the placeholder shows only when there were
                // no tracks at all.
                ViewUtils.setVisibleIf(binding.placeholderText, albums.isEmpty())
                (binding.recyclerView.adapter as ItemsAdapter?)?.submitItems(ArrayList(albums))
                    ?: run {
                        // This is reached only on the first load. The item arrives untyped, hence
                        // the cast before its id is put in the intent for album mode.
                        binding.recyclerView.adapter = ItemsAdapter(activity, ArrayList(albums), binding.recyclerView, { album ->
                            activity.startActivity(
                                Intent(activity, TracksActivity::class.java)
                                    .putExtra(TracksActivity.LIST_TYPE, TracksActivity.TYPE_ALBUM)
                                    .putExtra(TracksActivity.ALBUM_ID, (album as Album).id)
                            )
                        })
                    }
            }
        }
    }
}
