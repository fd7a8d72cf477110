package app.tagedit

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import config.prefs
import extensions.alertDialogBuilder
import extensions.setupDialog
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

/** M5, M6 and the visible tabs of M1: each dialog opened on the main screen, answered through its buttons. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    private fun AlertDialog.press(button: Int) {
        getButton(button).performClick()
        idle()
    }

    /** Waits for the work the dialogs hand to background threads. */
    private fun waitUntil(done: () -> Boolean) {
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
        onBackground { SongsDatabase.getInstance(activity).clearAllTables() }
        var id = 0
        ItemEditDialog(activity, null) { id = it }
        val create = shown()
        assertEquals("Create a new playlist", create.title())
        create.findViewById<EditText>(R.id.new_playlist_title)!!.setText("  Road trip ")
        create.press(AlertDialog.BUTTON_POSITIVE)
        waitUntil { id != 0 }
        assertFalse(create.isShowing)
        assertEquals(listOf(Playlist(id, "Road trip", 0)), onBackground { dao.getAll() })

        ItemEditDialog(activity, Playlist(id, "Road trip", 0)) { id = -it }
        val rename = shown()
        assertEquals("Rename playlist", rename.title())
        val title = rename.findViewById<EditText>(R.id.new_playlist_title)!!
        assertEquals("Road trip", title.text.toString())
        title.setText("Night drive")
        rename.press(AlertDialog.BUTTON_POSITIVE)
        waitUntil { id < 0 }
        assertEquals(listOf(Playlist(-id, "Night drive", 0)), onBackground { dao.getAll() })
    }

    @Test
    fun playlistChooserReportsTheNewPlaylistRow() {
        var chosen = 0
        val options = OptionsDialog(activity) { chosen = it }
        // What TaskRunnable case 22 does with it once the playlists are loaded: show it, keep the AlertDialog
        activity.setupDialog(options.binding.root, activity.alertDialogBuilder()) { options.dialog = it }
        assertEquals(0, options.binding.playlistsGroup.childCount)
        assertTrue(options.binding.radioButton.isEnabled)
        options.binding.radioButton.performClick()
        assertEquals(R.id.dialog_select_playlist_new_radio, chosen)
        assertFalse(shown().isShowing)
    }

    @Test
    fun removePlaylistDialogGivesTheCheckboxAnswer() {
        val answers = ArrayList<Boolean>()
        MessageDialog(activity) { answers.add(it) }
        val first = shown()
        assertEquals("Remove playlist", first.title())
        assertEquals("Also delete its songs from the device", first.findViewById<TextView>(R.id.remove_playlist_description)!!.text)
        first.findViewById<View>(R.id.remove_playlist_checkbox)!!.performClick()
        first.press(AlertDialog.BUTTON_POSITIVE)
        MessageDialog(activity) { answers.add(it) }
        shown().press(AlertDialog.BUTTON_POSITIVE)
        MessageDialog(activity) { answers.add(it) }
        shown().press(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun sleepTimerDialogHandsOnTheNumberOnly() {
        val minutes = ArrayList<Int>()
        for (input in listOf("45", "abc", "")) {
            TextHintDialog(activity) { minutes.add(it) }
            val dialog = shown()
            assertEquals("Sleep timer", dialog.title())
            dialog.findViewById<EditText>(R.id.dialog_custom_sleep_timer_value)!!.setText(input)
            dialog.press(AlertDialog.BUTTON_POSITIVE)
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf(45), minutes)
    }

    @Test
    fun sortDialogHidesTheOrderForYearAndHandsOnTheFlags() {
        var sorting = 0
        val dialog = SortOrderDialog(activity, 0x20 or 0x400) { sorting = it }
        val keys = dialog.binding.sortingDialogRadioSorting
        assertEquals(0x20, keys.checkedRadioButtonId)
        assertEquals(View.VISIBLE, dialog.binding.sortingDialogRadioOrder.visibility)
        keys.check(0x80)
        assertEquals(View.GONE, dialog.binding.sortingDialogRadioOrder.visibility)
        assertEquals(View.GONE, dialog.binding.sortingOrderDivider.visibility)
        keys.check(1)
        assertEquals(View.VISIBLE, dialog.binding.sortingDialogRadioOrder.visibility)
        assertEquals(View.VISIBLE, dialog.binding.sortingOrderDivider.visibility)
        shown().press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(1 or 0x400, sorting)
    }

    private fun shownTabs() = activity.binding.viewPager.adapter!!.let { tabs -> (0 until tabs.count).map { tabs.getPageTitle(it) } }

    @Test
    fun visibleTabsAreSavedAndShownOnTheMainScreen() {
        assertEquals(listOf("Playlists", "Folders", "Artists", "Albums", "Tracks", "Genres"), shownTabs())
        var mask = 0
        val dialog = VisibleTabsDialog(activity) { mask = it }
        dialog.binding.tabCheckbox4.performClick()
        dialog.binding.tabCheckbox32.performClick()
        shown().press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(1 or 2 or 8 or 16, mask)
        assertEquals(mask, activity.prefs.sharedPrefs.getInt("show_tabs", 0))
        controller.pause().resume()
        assertEquals(listOf("Playlists", "Folders", "Albums", "Tracks"), shownTabs())

        // Folder tabs off: no box for them, the stored bit stays for when they come back
        FeatureFlags.isFolderTabsEnabled = false
        try {
            val again = VisibleTabsDialog(activity) { mask = it }
            assertEquals(View.GONE, again.binding.manageVisibleTabsFolders.visibility)
            again.binding.tabCheckbox16.performClick()
            shown().press(AlertDialog.BUTTON_POSITIVE)
            assertEquals(1 or 2 or 8, mask)
            controller.pause().resume()
            assertEquals(listOf("Playlists", "Albums"), shownTabs())
        } finally {
            FeatureFlags.isFolderTabsEnabled = true
        }
        controller.pause().resume()
        assertEquals(listOf("Playlists", "Folders", "Albums"), shownTabs())
    }
}
