/*
 * Drives the dialogs reachable from the main screen inside a Robolectric-built MainActivity and
 * checks what each one leaves in the Room database, the preferences and the visible views. Each
 * test seeds the database through onBackground, reloads the content, and opens a dialog either
 * directly or through a tab's selection action. It then fills the fields and presses a button
 * through press, which also drains the main looper. Work the dialogs send to other threads is
 * awaited with waitUntil. JUnit builds a new instance per test, so each test gets a fresh activity
 * but must clear the database tables itself.
 */
package app.tagedit

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import com.simplemobiletools.musicplayer.fragments.PlaylistsFragment
import com.simplemobiletools.musicplayer.fragments.TracksFragment
import java.io.File
import testutil.Dialogs
import testutil.bindPlaybackService
import testutil.selectionAction
import testutil.tabList
import config.prefs
import helpers.FeatureFlags
import library.Playlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** M5 and the visible tabs of M1: each dialog opened from the main screen (its menu, a tab's selection), answered through its buttons. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Kept as a controller, not just the activity, so the tabs test can pause and resume the
     * screen and make it read the tab preference again.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * Posted UI work (dismissals, list updates, results sent back from other threads) runs on the
     * main looper only when it is idled here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives the dialog most recently shown in the process; the cast fails the test if that dialog
     * is not an AppCompat AlertDialog.
     */
    private fun shown() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Reads the AppCompat title view; the !! fails the test when the dialog has no title.
     */
    private fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    /**
     * Idling after the click lets the button's listener finish its posted work, such as dismissing
     * the dialog, before the caller asserts.
     */
    private fun AlertDialog.press(button: Int) {
        getButton(button).performClick()
        idle()
    }

    /** Waits for the work the dialogs hand to background threads. */
    private fun waitUntil(done: () -> Boolean) {
        // Polls every 10 ms and idles between checks so results posted back to the main thread are
        // applied; after ten seconds the final assertTrue fails the test instead of letting it
        // hang.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        assertTrue(done())
    }

    @Test
    fun titleDialogStoresThePlaylistAndHandsOnItsId() {
        val dao = SongsDatabase.getInstance(activity).getPlaylistsDao()
        // onBackground runs the block away from the main thread and returns its result, which is
        // how the later getAll calls hand back their lists.
        onBackground { SongsDatabase.getInstance(activity).clearAllTables() }
        var id = 0
        // A null item opens the dialog in create mode; the callback gets the stored id, so id
        // stays 0 until the insert has finished and waitUntil polls on that.
        ItemEditDialog(activity, null) { id = it }
        val create = shown()
        assertEquals("Create a new playlist", create.title())
        create.findViewById<EditText>(R.id.new_playlist_title)!!.setText("  Road trip ")
        create.press(AlertDialog.BUTTON_POSITIVE)
        waitUntil { id != 0 }
        assertFalse(create.isShowing)
        // The spaces around "  Road trip " are trimmed before storing, and the third field of the
        // new row is 0.
        assertEquals(listOf(Playlist(id, "Road trip", 0)), onBackground { dao.getAll() })
    }

    @Test
    fun aSelectedPlaylistIsRenamed() {
        val dao = SongsDatabase.getInstance(activity).getPlaylistsDao()
        onBackground {
            SongsDatabase.getInstance(activity).clearAllTables()
            dao.insert(Playlist(7, "Mix", 0))
            dao.insert(Playlist(8, "Other", 0))
        }
        // Without this reload the playlists tab would not show the two rows just inserted.
        activity.reloadContent(false)
        val list = activity.tabList(PlaylistsFragment::class.java, 1, R.id.playlists_recycler_view, 2)
        // Selects row 0, which is "Mix" with id 7, and runs the rename action on it.
        list.selectionAction(R.id.cab_rename, 0)
        val rename = shown()
        assertEquals("Rename playlist", rename.title())
        val title = rename.findViewById<EditText>(R.id.new_playlist_title)!!
        assertEquals("Mix", title.text.toString())
        title.setText("Night drive")
        rename.press(AlertDialog.BUTTON_POSITIVE)
        waitUntil { !rename.isShowing }
        // Sorted by id so the check does not depend on getAll's order; only row 7 changes.
        assertEquals(listOf(Playlist(7, "Night drive", 0), Playlist(8, "Other", 0)), onBackground { dao.getAll().sortedBy { it.id } })
        // The RecyclerView is measured and laid out by hand so its rows are bound again before the
        // first row's title is read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals("Night drive", list.getChildAt(0).findViewById<TextView>(R.id.title_text)!!.text)
    }

    @Test
    fun addToPlaylistStoresTheSelectedTracksInTheChosenOrANewPlaylist() {
        val db = SongsDatabase.getInstance(activity)
        onBackground {
            db.clearAllTables()
            db.getTracksDao().insertAll(listOf(track(1, "/m/1.mp3"), track(2, "/m/2.mp3")))
            db.getPlaylistsDao().insert(Playlist(5, "Mix", 0))
        }
        activity.reloadContent(false)
        // Gives the MediaStore ids of the tracks stored in the playlist with this id.
        fun inPlaylist(id: Int) = onBackground { db.getTracksDao().getTracksFromPlaylist(id).map { it.mediaStoreId } }
        fun chooser(): AlertDialog {
            // runCatching turns every failure while the chooser is still coming (no dialog yet,
            // wrong dialog type, no "Mix" text) into false so polling goes on.
            waitUntil { runCatching { shown().isShowing && Dialogs.withText("Mix", shown()).isShown }.getOrDefault(false) }
            return shown()
        }
        // Selects rows 0 and 1, tracks 1 and 2, and asks to add them to a playlist.
        activity.tabList(TracksFragment::class.java, 16, R.id.tracks_recycler_view, 2).selectionAction(R.id.cab_add_to_playlist, 0, 1)
        // The current pages adapter is captured; its replacement is the sign that the add has
        // finished.
        val pages = activity.getViewPagerAdapter()
        Dialogs.withText("Mix", chooser()).performClick()
        // the tab pages are read again, to show the new track counts
        waitUntil { activity.getViewPagerAdapter() !== pages }
        // Both selected tracks now belong to playlist 5, in selection order.
        assertEquals(listOf(1L, 2L), inPlaylist(5))

        // This round selects only row 1, so the new playlist must end up holding just track 2.
        activity.tabList(TracksFragment::class.java, 16, R.id.tracks_recycler_view, 2).selectionAction(R.id.cab_add_to_playlist, 1)
        val options = chooser()
        // Choosing the new-playlist option closes the chooser at once; the name is then typed into
        // the next dialog by Dialogs.enter.
        options.findViewById<View>(R.id.dialog_select_playlist_new_radio)!!.performClick()
        assertFalse(options.isShowing)
        Dialogs.enter("Road trip")
        // The playlist row appears before its tracks are stored, so the tracks are awaited
        // separately below.
        waitUntil { onBackground { db.getPlaylistsDao().getAll() }.size == 2 }
        val created = onBackground { db.getPlaylistsDao().getAll() }.single { it.title == "Road trip" }
        waitUntil { inPlaylist(created.id) == listOf(2L) }
    }

    @Test
    fun deletingPlaylistsAsksFirstAndMayDeleteTheirFiles() {
        val db = SongsDatabase.getInstance(activity)
        // Two real files in the cache directory, so deleting a playlist's songs can be checked on
        // disk.
        val songs = listOf("a", "b").map { File(activity.cacheDir, "$it.mp3").apply { writeText(it) } }
        onBackground {
            db.clearAllTables()
            // The last two rows carry 7 and 8, the ids of the playlists inserted below, so a.mp3
            // belongs to Mix and b.mp3 to Other.
            db.getTracksDao().insertAll(listOf(track(1, songs[0].path), track(2, songs[1].path), track(1, songs[0].path, 7), track(2, songs[1].path, 8)))
            db.getPlaylistsDao().insert(Playlist(7, "Mix", 0))
            db.getPlaylistsDao().insert(Playlist(8, "Other", 0))
        }
        activity.reloadContent(false)
        fun playlists() = onBackground { db.getPlaylistsDao().getAll().map { it.title } }
        val list = activity.tabList(PlaylistsFragment::class.java, 1, R.id.playlists_recycler_view, 2)
        list.selectionAction(R.id.cab_remove, 0)
        val ask = shown()
        assertEquals("Remove playlist", ask.title())
        assertEquals("Also delete its songs from the device", ask.findViewById<TextView>(R.id.remove_playlist_description)!!.text)
        // Cancelling removes nothing.
        ask.press(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(listOf("Mix", "Other"), playlists())

        // Called with no row positions; the results below show that Mix is the playlist removed.
        list.selectionAction(R.id.cab_remove)
        // Ticking the checkbox asks for the playlist's songs to be deleted from the device too.
        shown().findViewById<View>(R.id.remove_playlist_checkbox)!!.performClick()
        shown().press(AlertDialog.BUTTON_POSITIVE)
        waitUntil { playlists() == listOf("Other") }
        // Only Mix's file, a.mp3, is gone; b.mp3 belongs to Other and stays.
        assertEquals(listOf(false, true), songs.map { it.exists() })
        // The library list, read as playlist 0, loses track 1 together with its file.
        assertEquals(listOf(2L), onBackground { db.getTracksDao().getTracksFromPlaylist(0).map { it.mediaStoreId } })
    }

    @Test
    fun customSleepTimerTakesMinutesFromTheMenu() {
        val prefs = activity.prefs.sharedPrefs
        // A bound playback service is set up for the timer and destroyed at the end of the test.
        val service = bindPlaybackService()
        // "abc" and "" are not minutes: the dialog still closes but no timer starts. Only "45"
        // starts one, and it comes last so the hidden-holder checks run before it.
        for (input in listOf("abc", "", "45")) {
            assertTrue(activity.binding.mainToolbar.menu.performIdentifierAction(R.id.set_sleep_timer, 0))
            Dialogs.withText("Custom", shown()).performClick()
            idle()
            val dialog = shown()
            assertEquals("Sleep timer", dialog.title())
            assertEquals("Minutes", dialog.findViewById<TextInputLayout>(R.id.dialog_custom_sleep_timer_hint)!!.hint)
            dialog.findViewById<EditText>(R.id.dialog_custom_sleep_timer_value)!!.setText(input)
            dialog.press(AlertDialog.BUTTON_POSITIVE)
            assertFalse(dialog.isShowing)
            if (input != "45") assertEquals(View.GONE, activity.binding.sleepTimerHolder.visibility)
        }
        // 45 minutes are stored as 45 × 60 = 2700 seconds.
        assertEquals(45 * 60, prefs.getInt("last_sleep_timer_seconds", 0))
        assertEquals(View.VISIBLE, activity.binding.sleepTimerHolder.visibility)
        assertEquals("45:00", activity.binding.sleepTimerValue.text.toString())
        service.destroy()
    }

    @Test
    fun sortDialogHidesTheOrderForYearAndHandsOnTheFlags() {
        var sorting = 0
        // The radio buttons' ids are the flag values themselves: starting from 0x20 or 0x400
        // checks the button with id 0x20.
        val dialog = SortOrderDialog(activity, 0x20 or 0x400) { sorting = it }
        val keys = dialog.binding.sortingDialogRadioSorting
        assertEquals(0x20, keys.checkedRadioButtonId)
        assertEquals(View.VISIBLE, dialog.binding.sortingDialogRadioOrder.visibility)
        // Picking 0x80 hides the order group and its divider; any other key shows them again.
        keys.check(0x80)
        assertEquals(View.GONE, dialog.binding.sortingDialogRadioOrder.visibility)
        assertEquals(View.GONE, dialog.binding.sortingOrderDivider.visibility)
        keys.check(1)
        assertEquals(View.VISIBLE, dialog.binding.sortingDialogRadioOrder.visibility)
        assertEquals(View.VISIBLE, dialog.binding.sortingOrderDivider.visibility)
        shown().press(AlertDialog.BUTTON_POSITIVE)
        // The key bit is replaced by 1 while the order bit 0x400 is kept: 1 or 0x400 = 0x401.
        assertEquals(1 or 0x400, sorting)
    }

    /**
     * Gives the titles of the pages the main screen currently shows, in tab order.
     */
    private fun shownTabs() = activity.binding.viewPager.adapter!!.let { tabs -> (0 until tabs.count).map { tabs.getPageTitle(it) } }

    @Test
    fun visibleTabsAreSavedAndShownOnTheMainScreen() {
        // With no stored preference all six tabs are shown.
        assertEquals(listOf("Playlists", "Folders", "Artists", "Albums", "Tracks", "Genres"), shownTabs())
        var mask = 0
        val dialog = VisibleTabsDialog(activity) { mask = it }
        // Unticking boxes 4 and 32 removes Artists and Genres, leaving 1 + 2 + 8 + 16 = 27 for
        // Playlists, Folders, Albums and Tracks.
        dialog.binding.tabCheckbox4.performClick()
        dialog.binding.tabCheckbox32.performClick()
        shown().press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(1 or 2 or 8 or 16, mask)
        // The same mask is saved under "show_tabs"; a pause and resume makes the screen build its
        // tabs from it.
        assertEquals(mask, activity.prefs.sharedPrefs.getInt("show_tabs", 0))
        controller.pause().resume()
        assertEquals(listOf("Playlists", "Folders", "Albums", "Tracks"), shownTabs())

        // Folder tabs off: no box for them, the stored bit stays for when they come back
        FeatureFlags.isFolderTabsEnabled = false
        try {
            val again = VisibleTabsDialog(activity) { mask = it }
            assertEquals(View.GONE, again.binding.manageVisibleTabsFolders.visibility)
            // Unticking Tracks gives 1 + 2 + 8 = 11: the Folders bit 2 is still set although its
            // box is hidden.
            again.binding.tabCheckbox16.performClick()
            shown().press(AlertDialog.BUTTON_POSITIVE)
            assertEquals(1 or 2 or 8, mask)
            controller.pause().resume()
            // Folders is left out while the flag is off, even though its bit is set.
            assertEquals(listOf("Playlists", "Albums"), shownTabs())
        } finally {
            // The flag is global, so it is restored here or it would change the tests that run
            // after this one.
            FeatureFlags.isFolderTabsEnabled = true
        }
        controller.pause().resume()
        // With the flag back on, the kept bit makes Folders appear again.
        assertEquals(listOf("Playlists", "Folders", "Albums"), shownTabs())
    }
}
