/*
 * Builds the artists tab from the library's tracks and opens an artist's albums on click. On a
 * background thread, tracks are grouped by artist id into Artist rows and sorted by the page's
 * stored flags. The rows are then bound on the UI thread. The ItemsAdapter is created on the first
 * load and only gets new items afterwards.
 */
package com.simplemobiletools.musicplayer.fragments

import adapters.ItemsAdapter
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import app.viewbinding.ArtistsFragmentBinding
import com.simplemobiletools.musicplayer.activities.AlbumsActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import extensions.ViewUtils
import library.Artist
import library.ArtistComparator
import musicbase.BaseMusicActivity
import threads.Background

/** The artists tab page of the main screen (layout fragment_artists): the artists of the library's tracks; a click opens their albums. */
class ArtistsFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet) {
    override fun setupFragment(activity: BaseMusicActivity) {
        Background.execute {
            val tracks = SongsDatabase.getInstance(activity).getTracksDao().getTracksFromPlaylist(0)
            // Each artist gets its number of distinct albumIds and its number of tracks. For
            // example, tracks (artist 2, album 7), (2, 7) and (2, 9) give an Artist with 2 albums
            // and 3 tracks. The name comes from the first track and the cover from the first
            // non-empty coverArt.
            val artists = tracks.groupBy { it.artistId }.map { (id, artistTracks) ->
                Artist(id, artistTracks.first().artist, artistTracks.distinctBy { it.albumId }.size, artistTracks.size,
                    artistTracks.firstOrNull { it.coverArt.isNotEmpty() }?.coverArt ?: "")
            }.sortedWith(ArtistComparator(sorting))
            // Views are touched only inside this UI-thread block; the list itself was built off
            // that thread.
            activity.runOnUiThread {
                val binding = ArtistsFragmentBinding.bind(this)
                ViewUtils.setVisibleIf(binding.placeholderText, artists.isEmpty())
                (binding.recyclerView.adapter as ItemsAdapter?)?.submitItems(ArrayList(artists))
                    ?: run {
                        // Built once. The title travels with the id so that AlbumsActivity has a
                        // label without reading it again.
                        binding.recyclerView.adapter = ItemsAdapter(activity, ArrayList(artists), binding.recyclerView, { artist ->
                            artist as Artist
                            activity.startActivity(
                                Intent(activity, AlbumsActivity::class.java)
                                    .putExtra(AlbumsActivity.ARTIST_ID, artist.id)
                                    .putExtra(AlbumsActivity.ARTIST_TITLE, artist.title)
                            )
                        })
                    }
            }
        }
    }
}
