/*
 * Exercises the player screen and the properties dialog under Robolectric. One test runs n_2 on
 * the player screen with false and then with true, and compares the visibility of the ad, banner
 * and artwork views after each run. Another writes two real cache files, stores them as tracks,
 * selects both on the tracks tab and waits for the properties dialog to fill its count and size
 * rows. The last test binds the playback service, opens the player screen for a stored track and
 * waits for the queue to be saved. It then opens the queue screen through the toolbar's first menu
 * item and checks that the current track is marked.
 */
package media

import android.text.format.Formatter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.internal.n_2
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.activities.TrackActivity
import android.content.Intent
import com.simplemobiletools.musicplayer.activities.QueueActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import com.simplemobiletools.musicplayer.fragments.TracksFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.Dialogs
import testutil.bindPlaybackService
import testutil.selectionAction
import testutil.tabList
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.waitUntil

@RunWith(RobolectricTestRunner::class)
class TrackScreenAndPropertiesTest {
    /** M3: the player screen shows the artwork and banner slot, or the medium-rectangle ad instead. */
    @Test
    fun adOrArtworkSwap() {
        val activity = Robolectric.buildActivity(TrackActivity::class.java).setup().get()
        val views = activity.getBinding()
        // Reads visibilities in the fixed order ad, banner, artwork, so each expected list
        // describes one whole layout.
        fun shown() = listOf(views.mediumRectAdView, views.bottomBannerView, views.activityTrackImage).map { it.visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), shown())
        // After false the ad is visible and the banner and artwork are gone. After true the
        // starting layout comes back.
        n_2(activity, false).run()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), shown())
        n_2(activity, true).run()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), shown())
    }

    /** C7: the properties of the tracks selected on the tracks tab: their size and file count, filled once counted. */
    @Test
    fun propertiesRowsFilled() {
        val app = RuntimeEnvironment.getApplication()
        // Writes files of 1000 and 2500 zero bytes, so the size row has a known total of 3500
        // bytes.
        val files = listOf(1000, 2500).map { size -> File(app.cacheDir, "$size.mp3").apply { writeBytes(ByteArray(size)) } }
        // Track ids 1 and 2 point at those two files' paths.
        onBackground { SongsDatabase.getInstance(app).run { clearAllTables(); getTracksDao().insertAll(files.mapIndexed { i, file -> track(i + 1L, file.path) }) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selects rows 0 and 1 on the tracks tab and runs the properties action on that selection.
        activity.tabList(TracksFragment::class.java, 16, R.id.tracks_recycler_view, 2).selectionAction(R.id.cab_properties, 0, 1)
        val dialog = Dialogs.latest()
        // Each property row is a LinearLayout holding a property_value text; row is that layout's
        // view id.
        fun value(row: Int) = dialog.findViewById<LinearLayout>(row)!!.findViewById<TextView>(R.id.property_value)!!.text.toString()
        // The rows show … until counting finishes, so the test waits for the count to change
        // first.
        waitUntil { value(R.id.properties_file_count) != "…" }
        assertEquals("2", value(R.id.properties_file_count))
        // The expected size comes from the same Formatter call, so the check does not depend on
        // the unit text or the locale.
        assertEquals(Formatter.formatShortFileSize(activity, 3500), value(R.id.properties_size))
    }

    /** The player screen's Queue item opens the queue: the track it plays, marked as the current one. */
    @Test
    fun queueOpensFromThePlayerScreen() {
        val app = RuntimeEnvironment.getApplication()
        val id = onBackground {
            SongsDatabase.getInstance(app).run { clearAllTables(); getTracksDao().insertAll(listOf(track(5, "/m/5.mp3"), track(6, "/m/6.mp3"))) }
            // Returns the row id of the first track in playlist 0, which the queue screen later
            // shows as t5.
            SongsDatabase.getInstance(app).getTracksDao().getTracksFromPlaylist(0).first().id
        }
        // Binds the playback service so the player screen has a session to play through. The
        // service is destroyed at the end of the test.
        val service = bindPlaybackService()
        val player = Robolectric.buildActivity(TrackActivity::class.java, Intent(app, TrackActivity::class.java).putExtra(TrackActivity.TRACK_ID, id)).setup().get()
        // The queue is stored once the screen starts playing, so the test waits for a stored item
        // before opening the queue.
        waitUntil { onBackground { SongsDatabase.getInstance(app).getQueueDao().getAll() }.isNotEmpty() }
        val menu = player.getBinding().activityTrackToolbar.menu
        assertEquals("Queue", menu.getItem(0).title.toString())
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        // Robolectric records the started intent instead of launching it, so the queue screen is
        // built from that recorded intent.
        val queue = Robolectric.buildActivity(QueueActivity::class.java, shadowOf(player).nextStartedActivity).setup().get()
        waitUntil { queue.requireViewById<TextView>(R.id.simple_content).text.isNotEmpty() }
        // The only queue entry is track 5, prefixed with ▶ because it is the current one.
        assertEquals("▶ t5", queue.requireViewById<TextView>(R.id.simple_content).text.toString())
        service.destroy()
    }
}
