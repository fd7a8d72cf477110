/*
 * Exercises the Room database through its DAOs in one Robolectric test: queue items, playlists and
 * tracks are inserted, read back and cleared. All DAO calls go through onBackground, which runs
 * them on a second thread and rethrows failures on the test thread. The track helper is reused by
 * other tests to build rows with only a media store id, path and playlist set.
 */
package com.simplemobiletools.musicplayer.databases

import com.simplemobiletools.musicplayer.models.QueueItem
import data.QueueStorage
import library.Playlist
import library.Track
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Room refuses the main thread (the test's), so the database work runs on another one. */
fun <T> onBackground(block: () -> T): T {
    // Holds the block's value or its exception so either crosses back to the calling thread.
    var result: Result<T>? = null
    // runCatching captures assertion failures too; without it they would end only the worker
    // thread and the test would pass.
    val thread = Thread { result = runCatching(block) }
    thread.start()
    // join also makes the worker's write to result visible here before it is read.
    thread.join()
    return result!!.getOrThrow()
}

/**
 * Row id 0, title "t" followed by the media store id, and every other field blank or zero.
 */
fun track(mediaStoreId: Long, path: String, playlistId: Int = 0) =
    Track(0, mediaStoreId, "t$mediaStoreId", "", path, 0, "", "", "", playlistId, 0, "", 0, 0, 0, 0, 0, 0, 0)

/** D1: the app's database opens (schema check passing) and its DAOs store, read and clear rows. */
@RunWith(RobolectricTestRunner::class)
class SongsDatabaseTest {
    @Test
    fun storesReadsAndClearsRows() {
        val context = RuntimeEnvironment.getApplication()
        val db = SongsDatabase.getInstance(context)
        onBackground {
            // the one instance outlives a Robolectric test, so rows of other tests may be there
            db.clearAllTables()
            val queue = QueueStorage.getQueueDao(context)
            assertNull(queue.getCurrent())
            queue.insertAll(listOf(QueueItem(7, 1, false, 0), QueueItem(3, 0, true, 42)))
            // Items come back as 3 then 7, not in insertion order.
            assertEquals(listOf(3L, 7L), queue.getAll().map { it.trackId })
            // The current item is the one flagged true.
            assertEquals(QueueItem(3, 0, true, 42), queue.getCurrent())

            // id 0 gets the next id; a playlist's title is stored, its track count is not
            val first = db.getPlaylistsDao().insert(Playlist(0, "Mix", 5))
            assertEquals(first + 1, db.getPlaylistsDao().insert(Playlist(0, "Other", 0)))
            // The count passed as 5 is read back as 0.
            assertEquals(Playlist(first.toInt(), "Mix", 0), db.getPlaylistsDao().getAll().first())

            val tracks = db.getTracksDao()
            // Media store id 1 in playlists 0 and 4 makes two separate rows.
            tracks.insertAll(listOf(track(1, "/a.mp3"), track(2, "/b.mp3"), track(1, "/a.mp3", playlistId = 4)))
            // the same media store id again in one playlist replaces the row
            tracks.insertAll(listOf(track(2, "/b2.mp3")))
            assertEquals(listOf("/a.mp3", "/b2.mp3"), tracks.getTracksFromPlaylist(0).map { it.path })
            // copy(id = 0) drops the generated row id so the row can equal a freshly built track.
            assertEquals(listOf(track(1, "/a.mp3", 4)), tracks.getTracksFromPlaylist(4).map { it.copy(id = 0) })

            db.clearAllTables()
            assertEquals(0, queue.getAll().size + db.getPlaylistsDao().getAll().size + tracks.getTracksFromPlaylist(0).size)
        }
    }
}
