/*
 * Runs the import path end to end. An M3U file is written to the cache and handed to the main
 * screen as a picker result, and the test checks the toast, the playlists tab and the stored
 * playlist rows. The file mixes a relative link, an unknown absolute path, a file URI and a web
 * stream, and only the two links that match stored tracks are kept, in file order. The stored
 * playlist's title is the file name without its .m3u extension.
 */
package playlist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import adapters.PlaylistsAdapter
import androidx.recyclerview.widget.RecyclerView
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.fragments.PlaylistsFragment
import testutil.waitUntil
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** D3: an M3U file picked from the main screen's import becomes a stored playlist. */
@RunWith(RobolectricTestRunner::class)
class PlaylistImportTest {
    @Test
    fun importStoresTheKnownTracksAsAPlaylist() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val db = SongsDatabase.getInstance(activity)
        onBackground {
            db.clearAllTables()
            // Three known tracks. The file's links are matched against these paths.
            db.getTracksDao().insertAll(listOf(track(1, "/music/a.mp3"), track(2, "/music/rock/b.mp3"), track(3, "/music/c.mp3")))
        }
        val file = File(activity.cacheDir, "Road trip.m3u")
        // The links are rock/b.mp3, an unknown path, a file URI for a.mp3 and a web stream. The
        // expected stored order is b, then a.
        file.writeText("#EXTM3U\n#EXTINF:10,B\nrock/b.mp3\n/music/unknown.mp3\nfile:///music/a.mp3\nhttp://radio.example/live\n")

        // what the menu's import item starts, answered by a file picker
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("audio/x-mpegurl")
        // Starting with importRequestCode lets receiveResult route the picked file back into the
        // activity's result handling.
        activity.startActivityForResult(pick, activity.importRequestCode)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        // The test polls for up to ten seconds until a toast is shown, idling the main looper on
        // each round so that posted work runs.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Some links could not be matched, so the import reports a partial failure even though a
        // playlist was created.
        assertEquals("Some playlists could not be imported", ShadowToast.getTextOfLatestToast())
        // the playlists tab reads them again
        val page = activity.getViewPagerAdapter()!!.fragments.filterIsInstance<PlaylistsFragment>().single()
        waitUntil { (page.requireViewById<RecyclerView>(R.id.playlists_recycler_view).adapter as PlaylistsAdapter?)?.playlists?.map { it.title } == listOf("Road trip") }
        // Exactly one playlist is stored.
        val playlist = onBackground { db.getPlaylistsDao().getAll() }.single()
        assertEquals("Road trip", playlist.title)
        val stored = onBackground { db.getTracksDao().getTracksFromPlaylist(playlist.id) }
        // Stored rows keep the file's order, b.mp3 at 0 and a.mp3 at 1. The unknown path and the
        // stream are dropped.
        assertEquals(listOf("/music/rock/b.mp3" to 0, "/music/a.mp3" to 1), stored.map { it.path to it.orderInPlaylist })
    }
}
