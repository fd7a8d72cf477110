/*
 * Robolectric tests of the list screens, built from a seeded songs database. They cover the tracks
 * screen opened for a playlist or an album, the albums screen opened for an artist, and the
 * playlists adapter after playlists are removed. Each screen test starts an activity with intent
 * extras, waits for its list adapter to appear, and reads the adapter's items as labels, so album
 * headers and sections show up next to track titles. The tests also check that a later load reuses
 * the existing adapter, and that the playlists adapter's list and item count both shrink together.
 */
package media

import adapters.AlbumsListAdapter
import adapters.ListItemsAdapter
import adapters.PlaylistsAdapter
import adapters.TracksAdapter
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.applovin.exoplayer2.m.q_2
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.musicplayer.activities.AlbumsActivity
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import library.AlbumHeader
import library.AlbumSection
import library.Playlist
import library.Track
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tasks.DispatchTask
import testutil.waitUntil

/** M2/M4: the tracks screen's content, an artist's albums screen, and deleted playlists leaving their list. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    /**
     * Makes a track row with a title, an album and an artist, using the id as the track number. A
     * nonzero playlistId together with an order puts that copy into the given playlist.
     */
    private fun song(id: Long, title: String, album: String, albumId: Long, artistId: Long, playlistId: Int = 0, order: Int = 0) =
        track(id, "/music/$title.mp3", playlistId).apply {
            this.title = title
            this.album = album
            this.albumId = albumId
            this.artistId = artistId
            trackNumber = id.toInt()
            orderInPlaylist = order
        }

    @Before
    fun fillLibrary() {
        val db = SongsDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Tracks 2 and 4 are stored twice: once in playlist 0 and once in playlist 5, at orders 0
        // and 1. Playlist 5's copies are what the playlist screen must show.
        onBackground {
            db.clearAllTables()
            db.getTracksDao().insertAll(
                listOf(
                    song(1, "One", "First", 10, 7), song(2, "Two", "First", 10, 7), song(3, "Three", "Second", 11, 7),
                    song(4, "Other", "Else", 12, 8), song(2, "Two", "First", 10, 7, playlistId = 5, order = 0),
                    song(4, "Other", "Else", 12, 8, playlistId = 5, order = 1)
                )
            )
        }
    }

    /**
     * Turns adapter items into labels: tracks become their title, while album headers and sections
     * get a prefix so their place among the tracks is visible.
     */
    private fun titles(list: MyRecyclerView) = (list.adapter as adapters.BaseMusicAdapter).items.map {
        when (it) {
            is Track -> it.title
            is AlbumHeader -> "header " + it.title
            is AlbumSection -> "section " + it.title
            else -> it.toString()
        }
    }

    private fun openTracks(extras: Intent.() -> Unit): TracksActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TracksActivity::class.java).apply(extras)
        val activity = Robolectric.buildActivity(TracksActivity::class.java, intent).setup().get()
        // The list loads asynchronously, so the test waits until an adapter is set before reading
        // from it.
        waitUntil { activity.getBinding().tracksList.adapter != null }
        return activity
    }

    @Test
    fun tracksScreenShowsAPlaylistOrAnAlbum() {
        val playlistScreen = openTracks {
            putExtra(TracksActivity.PLAYLIST_ID, 5)
            putExtra(TracksActivity.LIST_LABEL, "Mix")
        }
        val list = playlistScreen.getBinding().tracksList
        val adapter = list.adapter as TracksAdapter
        assertEquals(listOf("Two", "Other"), titles(list))
        // The adapter keeps a playlist built from the extras: id 5, label Mix and a track count of
        // 0.
        assertEquals(Playlist(5, "Mix", 0), adapter.playlist)
        // Laying out in a 1000 by 1000 box gives both playlist rows a view, which childCount then
        // confirms.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.childCount)

        // a later load updates the same adapter
        DispatchTask(playlistScreen, arrayListOf<Any>(), arrayListOf(song(9, "New", "X", 1, 1)), 6).run()
        // assertSame shows that the adapter was updated in place rather than replaced, and the
        // list now holds only the newly loaded track.
        assertSame(adapter, list.adapter)
        assertEquals(listOf("New"), titles(list))

        // TYPE_ALBUM with album 10 switches the screen to a ListItemsAdapter, with an album header
        // before the album's tracks. Track 3, from album 11, is left out.
        val albumScreen = openTracks {
            putExtra(TracksActivity.LIST_TYPE, TracksActivity.TYPE_ALBUM)
            putExtra(TracksActivity.ALBUM_ID, 10L)
        }
        val albumList = albumScreen.getBinding().tracksList
        assert(albumList.adapter is ListItemsAdapter)
        assertEquals(listOf("header First", "One", "Two"), titles(albumList))
    }

    @Test
    fun albumsScreenListsTheArtistsAlbums() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumsActivity::class.java)
            .putExtra(AlbumsActivity.ARTIST_ID, 7L)
        val activity = Robolectric.buildActivity(AlbumsActivity::class.java, intent).setup().get()
        val list = activity.getBinding().albumsList
        waitUntil { list.adapter != null }
        assert(list.adapter is AlbumsListAdapter)
        // Artist 7's tracks are grouped into one section per album, First then Second. Artist 8's
        // album, Else, does not appear.
        assertEquals(listOf("section First", "One", "Two", "section Second", "Three"), titles(list))
    }

    @Test
    fun deletedPlaylistsLeaveTheList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A bare MyRecyclerView hosts the adapter directly, so no screen loading is involved.
        val list = MyRecyclerView(activity)
        val playlists = arrayListOf(Playlist(1, "A", 0), Playlist(2, "B", 0), Playlist(3, "C", 0))
        val adapter = PlaylistsAdapter(activity, playlists, list) {}
        list.adapter = adapter
        // Runs q_2 with the adapter, a list holding playlist B and the index list [1]. Afterwards
        // the adapter must hold A and C and report two items.
        q_2(adapter, arrayListOf(Playlist(2, "B", 0)), arrayListOf(1), 7).run()
        assertEquals(listOf("A", "C"), adapter.playlists.map { it.title })
        assertEquals(2, adapter.itemCount)
    }
}
