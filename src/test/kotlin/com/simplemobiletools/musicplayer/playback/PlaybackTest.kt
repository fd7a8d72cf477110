/*
 * Drives the playback service under Robolectric and checks what its session player ends up
 * holding. Before each test the songs database is seeded and the service is created. Its binder is
 * then registered for the service's component, so every screen that binds to it reaches this same
 * player. The tests trace a click on the tracks tab, the current track bar's play button, the
 * player screen opened with a known or an unknown track id, and play on an empty player. For each
 * one they check the player's queue, current index, position and play state. The stored-queue
 * tests expect play on an empty player to rebuild the saved queue without ids that have no track,
 * and to seek to the saved current item.
 */
package com.simplemobiletools.musicplayer.playback

import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import androidx.recyclerview.widget.RecyclerView
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.activities.TrackActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import com.simplemobiletools.musicplayer.fragments.TracksFragment
import com.simplemobiletools.musicplayer.models.QueueItem
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.tabList
import testutil.waitUntil

/** M8/M3: track lists played through the session's player, and the stored queue resumed. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = SongsDatabase.getInstance(app)
    /**
     * A new test instance is made for each test, so each test builds its own service: create runs
     * in startService and destroy runs in stopService.
     */
    private val serviceController = Robolectric.buildService(PlaybackService::class.java)
    private lateinit var service: PlaybackService

    @Before
    fun startService() {
        // The three tracks, with ids 11, 12 and 13, are what the tests' queues are built from. Any
        // table clearing or inserting goes through onBackground.
        onBackground {
            db.clearAllTables()
            db.getTracksDao().insertAll(listOf(track(11, "/music/a.mp3"), track(12, "/music/b.mp3"), track(13, "/music/c.mp3")))
        }
        service = serviceController.create().get()
        // what binding to the declared service gives a controller
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
    }

    @After
    fun stopService() {
        serviceController.destroy()
    }

    /**
     * Lists the player's media ids in queue order. Each id is a track id as a string, so track 11
     * gives "11".
     */
    private fun queue() = (0 until service.player.mediaItemCount).map { service.player.getMediaItemAt(it).mediaId }

    @Test
    fun aClickedTrackPlaysTheTabsTracksFromThere() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selects the tab whose TABS entry has 16 as its first value, which puts the
        // TracksFragment page in the adapter.
        activity.binding.viewPager.currentItem = MainActivity.TABS.indexOfFirst { it.first == 16 }
        val page = activity.getViewPagerAdapter()!!.fragments.filterIsInstance<TracksFragment>().single()
        val list = page.requireViewById<RecyclerView>(com.simplemobiletools.musicplayer.R.id.tracks_recycler_view)
        // Rows can only exist once the adapter has the three seeded tracks, so the test waits for
        // them before laying out.
        waitUntil { list.adapter?.itemCount == 3 }
        // Robolectric does not lay out by itself, so measuring and laying out in a 1000 by 1000
        // box creates the row views that getChildAt reads.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(1).performClick()
        waitUntil { service.player.mediaItemCount == 3 }

        // The whole tab goes into the queue in list order, the clicked row's index 1 becomes the
        // current item, and the player is already set to play.
        assertEquals(listOf("11", "12", "13"), queue())
        assertEquals(1, service.player.currentMediaItemIndex)
        assertTrue(service.player.playWhenReady)
    }

    @Test
    fun theCurrentTrackBarFollowsThePlayer() {
        // This test replaces the seeded tracks with its own two, ids 21 and 22, before the
        // activity loads them.
        onBackground {
            db.clearAllTables()
            db.getTracksDao().insertAll(listOf(track(21, "/music/x.mp3"), track(22, "/music/y.mp3")))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.currentTrackBar
        // Nothing is playing yet, so the bar starts with an empty title.
        assertEquals("", bar.trackTitle.text.toString())
        activity.tabList(TracksFragment::class.java, 16, R.id.tracks_recycler_view, 2).getChildAt(1).performClick()
        waitUntil { bar.trackTitle.text.toString() == "t22" && bar.playAnimation.isActivated }

        // The play button toggles. The first click pauses the player and clears the button's
        // activated state, the second click restores both, and track 22 stays current throughout.
        bar.playAnimation.performClick()
        waitUntil { !service.player.playWhenReady && !bar.playAnimation.isActivated }
        bar.playAnimation.performClick()
        waitUntil { service.player.playWhenReady && bar.playAnimation.isActivated }
        assertEquals("22", service.player.currentMediaItem!!.mediaId)
    }

    @Test
    fun thePlayerScreenPlaysItsTrackAloneOrCloses() {
        // Looks up the database row id of the track with media store id 13, because the player
        // screen takes that row id rather than the media store id.
        val id = onBackground { db.getTracksDao().getTracksFromPlaylist(0).first { it.mediaStoreId == 13L }.id }
        Robolectric.buildActivity(TrackActivity::class.java, Intent(app, TrackActivity::class.java).putExtra(TrackActivity.TRACK_ID, id)).setup()
        // Opening the player screen for one track replaces the whole queue with that track alone.
        waitUntil { service.player.mediaItemCount == 1 }
        assertEquals(listOf("13"), queue())

        // An id that matches no track makes the screen finish and show a generic error toast.
        val unknown = Robolectric.buildActivity(TrackActivity::class.java, Intent(app, TrackActivity::class.java).putExtra(TrackActivity.TRACK_ID, 99L)).setup().get()
        waitUntil { unknown.isFinishing }
        assertEquals("An unknown error occurred", ShadowToast.getTextOfLatestToast())
    }

    /** Plays on the empty player from a screen, as the current track bar's play button does. */
    private fun resume() {
        // withPlayer hands the connected controller to the block, and play is called on it before
        // anything has been queued.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().withPlayer { it.play() }
        waitUntil { service.player.mediaItemCount > 0 }
    }

    @Test
    fun playOnAnEmptyPlayerResumesTheStoredQueueAtItsPosition() {
        onBackground {
            // Item 11 is the only one marked true and it carries 42. This matches the expected
            // current index 1 and position 42,000 ms. Id 77 matches no stored track.
            db.getQueueDao().insertAll(listOf(QueueItem(13, 0, false, 0), QueueItem(11, 1, true, 42), QueueItem(77, 2, false, 0)))
        }
        resume()
        // the unknown track 77 is left out
        assertEquals(listOf("13", "11"), queue())
        assertEquals(1, service.player.currentMediaItemIndex)
        assertEquals(42_000L, service.player.currentPosition)
    }

    @Test
    fun withoutAStoredCurrentTrackTheQueueResumesAtItsStart() {
        // No item is marked true, so the 30 on track 12 is not applied, and playback starts at
        // index 0 at position 0.
        onBackground { db.getQueueDao().insertAll(listOf(QueueItem(12, 0, false, 30), QueueItem(13, 1, false, 0))) }
        resume()
        assertEquals(listOf("12", "13"), queue())
        assertEquals(0, service.player.currentMediaItemIndex)
        assertEquals(0L, service.player.currentPosition)
    }
}
