/*
 * Builds an artist's album list off the UI thread. All library tracks are filtered to the artist
 * id from the Intent, grouped by album, and flattened into a section entry followed by that
 * album's tracks. A second list keeps the same tracks in the same order without the sections. Both
 * lists go to a q_2 instance posted with runOnUiThread.
 */
package com.simplemobiletools.musicplayer.activities

import android.os.Bundle
import app.viewbinding.ActivityAlbumsBinding
import com.applovin.exoplayer2.m.q_2
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import library.AlbumSection
import library.ListItem
import library.Track
import musicbase.BaseMusicActivity
import kotlin.concurrent.thread

/** The albums of the artist its Intent names, each album's title followed by its tracks. */
class AlbumsActivity : BaseMusicActivity() {
    private lateinit var binding: ActivityAlbumsBinding

    fun getBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra(ARTIST_TITLE)
        // The id is 0 when the extra is missing, which then matches only tracks whose artistId is
        // 0.
        val artistId = intent.getLongExtra(ARTIST_ID, 0)
        thread {
            val artistTracks = SongsDatabase.getInstance(this).getTracksDao().getTracksFromPlaylist(0).filter { it.artistId == artistId }
            val listItems = ArrayList<ListItem>()
            val albumTracks = ArrayList<Track>()
            // groupBy keeps the order in which each album first appears, so tracks A1, B1, A2 give
            // [A, A1, A2, B, B1].
            artistTracks.groupBy { it.album }.forEach { (album, tracks) ->
                listItems += AlbumSection(album)
                listItems.addAll(tracks)
                // albumTracks is listItems without the sections, so a track's index is lower there
                // by the number of sections before it.
                albumTracks.addAll(tracks)
            }
            runOnUiThread(q_2(this, listItems, albumTracks, 6))
        }
    }

    companion object {
        const val ARTIST_ID = "artist_id"
        const val ARTIST_TITLE = "artist_title"
    }
}
