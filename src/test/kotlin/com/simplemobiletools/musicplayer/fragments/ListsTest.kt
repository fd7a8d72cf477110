/*
 * Fills the database with a small library before each test, then works through MainActivity's tab
 * pages and TracksActivity screens. It checks what the lists show and what removing selected rows
 * does to the stored rows. Rows are selected by long clicks on laid-out children and removed
 * through the adapter. The test then waits for the adapter count to change and reads the tracks
 * back with onBackground. Steps inside one test build on each other, since fill runs only once per
 * test.
 */
package com.simplemobiletools.musicplayer.fragments

import adapters.BaseMusicAdapter
import android.content.Intent
import app.runnables.DispatchRunnable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import library.Genre
import library.Playlist
import library.Track
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.waitUntil

/** M4: the tab pages' lists, and selected rows removed from each kind of list. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = SongsDatabase.getInstance(app)

    /**
     * Builds a library row with the given genre and album; the album is named "A" followed by the
     * album id.
     */
    private fun song(id: Long, genre: String, playlistId: Int = 0, albumId: Long = 0) =
        track(id, "/music/$id.mp3", playlistId).apply { this.genre = genre; title = "t$id"; this.albumId = albumId; album = "A$albumId" }

    @Before
    fun fillLibrary() {
        onBackground { fill() }
    }

    private fun fill() {
        db.clearAllTables()
        // The library, playlist 0, holds tracks 1 to 4: 1 and 2 are rock on album 5, 3 is jazz and
        // 4 has no genre; tracks 2 and 3 are also copied into playlist 7.
        db.getTracksDao().insertAll(listOf(song(1, "rock", albumId = 5), song(2, "rock", albumId = 5), song(3, "jazz"), song(4, ""), song(2, "rock", 7), song(3, "jazz", 7)))
        // Fixed ids, so the playlist 7 rows above belong to Mix while Empty has none.
        db.getPlaylistsDao().insert(Playlist(7, "Mix", 0))
        db.getPlaylistsDao().insert(Playlist(8, "Empty", 0))
    }

    private fun <T : MyViewPagerFragment> page(activity: MainActivity, type: Class<T>, flag: Int, listId: Int): RecyclerView {
        // Selects the tab whose TABS pair starts with the flag; the page must be shown before its
        // fragment can be found.
        activity.binding.viewPager.currentItem = MainActivity.TABS.indexOfFirst { it.first == flag }
        shadowIdle()
        // single fails unless exactly one fragment of the type is attached.
        return activity.getViewPagerAdapter()!!.fragments.filterIsInstance(type).single().requireViewById(listId)
    }

    private fun shadowIdle() = waitUntil { true }

    private fun adapter(list: RecyclerView) = list.adapter as BaseMusicAdapter

    /**
     * A RecyclerView creates row views only during layout, so getChildAt needs this measure and
     * layout first.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    /** Long-clicks the rows, then takes the selection's remove action. */
    private fun remove(list: RecyclerView, vararg rows: Int) {
        laidOut(list)
        rows.forEach { list.getChildAt(it).performLongClick() }
        adapter(list).removeSelection()
    }

    /**
     * Media store ids of the library rows, which are those of playlist 0.
     */
    private fun libraryIds() = onBackground { db.getTracksDao().getTracksFromPlaylist(0).map { it.mediaStoreId } }

    @Test
    fun genresAreReadShownAndRedrawn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = page(activity, GenresFragment::class.java, 32, R.id.genres_recycler_view)
        waitUntil { list.adapter?.itemCount == 2 }
        val adapter = adapter(list)
        // Track 4's empty genre is not listed, and rock counts only its two library rows, not the
        // copy in playlist 7; jazz comes before rock.
        assertEquals(listOf("jazz" to 1, "rock" to 2), adapter.items.map { (it as Genre).title to it.trackCnt })
        val row = laidOut(list).getChildAt(0)
        // Row 0 is jazz, whose single track gives the singular label.
        assertEquals("1 track", row.requireViewById<TextView>(R.id.artist_text).text.toString())
        assertTrue(row.requireViewById<android.widget.ImageView>(R.id.cover_image).drawable != null)

        onBackground { db.getTracksDao().insertAll(listOf(song(9, "blues"))) }
        val fragment = activity.getViewPagerAdapter()!!.fragments.filterIsInstance<GenresFragment>().single()
        // Reloading after a blues track is added puts it in sorted place.
        fragment.setupFragment(activity)
        waitUntil { adapter.itemCount == 3 }
        // The adapter is updated in place, not replaced.
        assertSame(adapter, list.adapter)
        assertEquals(listOf("blues", "jazz", "rock"), fragment.genres.map { it.title })

        onBackground { db.clearAllTables() }
        fragment.setupFragment(activity)
        waitUntil { adapter.itemCount == 0 }
        // An empty library shows the placeholder.
        assertEquals(View.VISIBLE, fragment.requireViewById<View>(R.id.genres_placeholder_text).visibility)
    }

    @Test
    fun tabPagesRemoveTheirSelectedRows() {
        // A fresh MainActivity for each page, over the rows that earlier removals left.
        val activity = { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
        // a genre takes its tracks out of the library
        val genres = page(activity(), GenresFragment::class.java, 32, R.id.genres_recycler_view)
        waitUntil { genres.adapter?.itemCount == 2 }
        // Row 1 is rock, so tracks 1 and 2 leave the library and 3 and 4 remain.
        remove(genres, 1)
        waitUntil { adapter(genres).itemCount == 1 }
        assertEquals(listOf(3L, 4L), libraryIds())

        val tracks = page(activity(), TracksFragment::class.java, 16, R.id.tracks_recycler_view)
        waitUntil { tracks.adapter?.itemCount == 2 }
        // Row 0 of the remaining two is track 3.
        remove(tracks, 0)
        waitUntil { adapter(tracks).itemCount == 1 }
        assertEquals(listOf(4L), libraryIds())

        // a playlist goes with its track rows
        val playlists = page(activity(), PlaylistsFragment::class.java, 1, R.id.playlists_recycler_view)
        waitUntil { playlists.adapter?.itemCount == 2 }
        // Row 1 is Mix, since Empty is what remains afterwards.
        remove(playlists, 1)
        testutil.Dialogs.press() // the confirmation, its checkbox left unticked
        waitUntil { adapter(playlists).itemCount == 1 }
        assertEquals(listOf("Empty"), onBackground { db.getPlaylistsDao().getAll().map { it.title } })
        // Mix's track rows in playlist 7 are deleted with it.
        assertEquals(0, onBackground { db.getTracksDao().getTracksFromPlaylist(7).size })
    }

    private fun openTracks(extras: Intent.() -> Unit): TracksActivity {
        val activity = Robolectric.buildActivity(TracksActivity::class.java, Intent(app, TracksActivity::class.java).apply(extras)).setup().get()
        // Waits for the list's adapter before the screen is used.
        waitUntil { activity.getBinding().tracksList.adapter != null }
        return activity
    }

    @Test
    fun screensRemoveTheirSelectedRows() {
        // an album's screen skips rows that are gone meanwhile
        val album = openTracks { putExtra(TracksActivity.LIST_TYPE, TracksActivity.TYPE_ALBUM); putExtra(TracksActivity.ALBUM_ID, 5L) }
        val albumList = album.getBinding().tracksList
        assertEquals(3, adapter(albumList).itemCount)
        remove(albumList, 2)
        waitUntil { adapter(albumList).itemCount == 2 }
        // Removing row 2 took track 2 out of the library.
        assertEquals(listOf(1L, 3L, 4L), libraryIds())
        DispatchRunnable(13, arrayListOf(1, 5), adapter(albumList)).run()
        assertEquals(1, adapter(albumList).itemCount)

        // a screen without tracks shows its placeholders
        assertEquals(View.VISIBLE, openTracks { putExtra(TracksActivity.PLAYLIST_ID, 8) }.getBinding().tracksPlaceholder2.visibility)

        // a playlist's screen closes once its last track is removed from it
        val playlist = openTracks { putExtra(TracksActivity.PLAYLIST_ID, 7); putExtra(TracksActivity.LIST_LABEL, "Mix") }
        val playlistList = playlist.getBinding().tracksList
        remove(playlistList, 0)
        waitUntil { adapter(playlistList).itemCount == 1 }
        // One track is left, so the screen stays open.
        assertTrue(!playlist.isFinishing)
        remove(playlistList, 0)
        waitUntil { playlist.isFinishing }
        assertEquals(0, onBackground { db.getTracksDao().getTracksFromPlaylist(7).size })
        // Removing tracks from a playlist leaves the library rows as they were.
        assertEquals(listOf(1L, 3L, 4L), libraryIds())
    }
}
