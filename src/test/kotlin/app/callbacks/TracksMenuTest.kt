/*
 * Robolectric tests drive TracksActivity for playlist 5 through its toolbar menu and picker
 * dialogs, checking the tracks shown, the database rows and the exported files. Each test starts
 * with open(), which clears the database, inserts the playlist and three tracks, and writes three
 * empty mp3 files, so every test begins from the same state.
 */
package app.callbacks

import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import library.Playlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.Dialogs
import testutil.navigationButton
import testutil.waitUntil
import java.io.File

/** M2 and C6: the playlist's toolbar menu (sort, add file, add folder, export) and the file picker it opens. */
@RunWith(RobolectricTestRunner::class)
class TracksMenuTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The Music folder on Robolectric's external storage, created if absent; the pickers are
     * steered into it.
     */
    private val music = File(Environment.getExternalStorageDirectory(), "Music").apply { mkdirs() }
    private val db = SongsDatabase.getInstance(app)

    private fun open(): TracksActivity {
        val paths = listOf("b.mp3", "a.mp3", "c.mp3").map { File(music, it).apply { writeText("") }.path }
        onBackground {
            db.clearAllTables()
            db.getPlaylistsDao().insert(Playlist(5, "Mix", 0))
            // Tracks get ids 1 to 3 in the file order b, a, c, which is the order the export test
            // later expects.
            db.getTracksDao().insertAll(paths.mapIndexed { i, path -> track(i + 1L, path).apply { title = path.substringAfterLast('/') } })
        }
        // Both extras refer to the playlist inserted above.
        val intent = Intent(app, TracksActivity::class.java).putExtra(TracksActivity.PLAYLIST_ID, 5).putExtra(TracksActivity.LIST_LABEL, "Mix")
        return Robolectric.buildActivity(TracksActivity::class.java, intent).setup().get()
    }

    /**
     * Runs the item's action as a tap would, without opening the menu.
     */
    private fun TracksActivity.menu(id: Int) = binding.tracksToolbar.menu.performIdentifierAction(id, 0)

    private fun TracksActivity.titles() = tracks.map { it.title }

    /** Taps the file picker's row showing [name]. */
    private fun pick(name: String) {
        // The last shown dialog that has a file list, so a newer picker wins over one beneath it.
        val list = ShadowDialog.getShownDialogs().last { it.findViewById<RecyclerView>(R.id.filepicker_list) != null }
            .findViewById<RecyclerView>(R.id.filepicker_list)!!
        // A trailing slash is ignored, so "Music" matches a row reading "Music/".
        fun row() = (0 until list.childCount).map { list.getChildAt(it) as android.widget.TextView }.firstOrNull { it.text.trimEnd('/') == name }
        // Nothing lays the list out by itself here, so each retry measures it and lays it out at
        // 1000 by 2000 before looking for the row.
        waitUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            row() != null
        }
        row()!!.performClick()
        // Runs the main looper's pending work so the click's effects land before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun filesAndFoldersAreAddedAndTheTracksSorted() {
        val activity = open()
        waitUntil { activity.playlist != null && activity.binding.tracksPlaceholder2.visibility == android.view.View.VISIBLE }

        // In this screen, this menu id opens the file picker.
        activity.menu(R.id.remove_duplicates_menu)
        // The path above the list picks the storage: the root, then the internal one again
        val picker = ShadowDialog.getLatestDialog()
        val path = picker.findViewById<android.widget.TextView>(R.id.filepicker_breadcrumbs)!!
        for ((storage, shown) in listOf(R.string.root to "/", R.string.internal to Environment.getExternalStorageDirectory().path)) {
            path.performClick()
            Dialogs.withText(app.getString(storage)).performClick()
            waitUntil { path.text == shown }
        }
        pick("Music")
        // Picking one file adds only that track and sets pickerPath to its folder.
        pick("a.mp3")
        waitUntil { activity.titles() == listOf("a.mp3") }
        assertEquals(music.path, activity.pickerPath)

        // The folder picker picks a folder without subfolders as soon as it opens
        activity.menu(R.id.scan_folder)
        pick("Music")
        waitUntil { activity.tracks.size == 3 }
        // a.mp3 was already in the playlist, so the folder pick adds only b and c after it.
        assertEquals(listOf("a.mp3", "b.mp3", "c.mp3"), activity.titles())

        activity.menu(R.id.filter_songs)
        // In the sort dialog, choosing descending and then confirming reverses the three titles.
        Dialogs.latest().findViewById<android.widget.RadioButton>(R.id.sorting_dialog_radio_descending)!!.performClick()
        Dialogs.press()
        waitUntil { activity.titles() == listOf("c.mp3", "b.mp3", "a.mp3") }
    }

    @Test
    fun exportWritesTheTracksAsM3u() {
        val activity = open()
        waitUntil { activity.playlist != null }
        // Tapping the placeholder also opens a folder picker, used here to fill the playlist.
        activity.binding.tracksPlaceholder2.performClick()
        pick("Music")
        waitUntil { activity.tracks.size == 3 }

        // This menu id starts the export; pressing the dialog's button writes Mix.m3u into the
        // Music folder.
        activity.menu(R.id.bulk_tag_editor)
        Dialogs.press()
        val exported = File(music, "Mix.m3u")
        waitUntil { exported.exists() && exported.readLines().size == 7 }
        assertEquals("#EXTM3U", exported.readLines()[0])
        // Every even line after the header is a path, in the order open() inserted them: b, a, c.
        assertEquals(listOf("b.mp3", "a.mp3", "c.mp3").map { File(music, it).path }, exported.readLines().filterIndexed { i, _ -> i % 2 == 0 && i > 0 })
        // The export folder was also saved under last_export_path.
        assertEquals(music.path, app.getSharedPreferences("Prefs", 0).getString("last_export_path", null))

        // The navigation button closes the screen.
        activity.binding.tracksToolbar.navigationButton().performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun selectedTracksAreDeletedAndTheLastClosesTheScreen() {
        val activity = open()
        waitUntil { activity.playlist != null }
        activity.menu(R.id.scan_folder)
        pick("Music")
        waitUntil { activity.getTracksAdapter()?.itemCount == 3 }
        val list = activity.binding.tracksList
        // Long-clicks the given rows to select them, then removes the selection through the
        // adapter.
        fun remove(vararg rows: Int) {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            rows.forEach { list.getChildAt(it).performLongClick() }
            activity.getTracksAdapter()!!.removeSelection()
        }
        // Row 1 is a.mp3, so b and c remain.
        remove(1)
        waitUntil { activity.getTracksAdapter()!!.itemCount == 2 }
        assertEquals(listOf("b.mp3", "c.mp3"), activity.getTracksAdapter()!!.listItems.map { it.title })
        remove(0, 1)
        // Removing the last two empties the playlist and the screen finishes; the database then
        // holds no rows for playlist 5.
        waitUntil { activity.isFinishing }
        assertEquals(0, onBackground { db.getTracksDao().getTracksFromPlaylist(5).size })
    }

    @Test
    fun theExportFolderIsMadeInThePicker() {
        val activity = open()
        waitUntil { activity.playlist != null }
        activity.menu(R.id.bulk_tag_editor)
        val export = Dialogs.latest()
        // Tapping the shown path opens a folder picker that starts at the Music folder.
        Dialogs.withText(music.path, export).performClick()
        val picker = Dialogs.latest()
        val path = picker.findViewById<android.widget.TextView>(R.id.filepicker_breadcrumbs)!!
        waitUntil { path.text == music.path }
        // The picker's button makes a folder and opens it; empty, it stays open to be picked
        val newFolder = picker.findViewById<android.view.View>(R.id.filepicker_fab)!!
        assertEquals(android.view.View.VISIBLE, newFolder.visibility)
        newFolder.performClick()
        Dialogs.enter("Exports")
        waitUntil { path.text == "$music/Exports" }
        // Confirming the picker and then the export dialog writes Mix.m3u into the new folder.
        Dialogs.press(dialog = picker)
        Dialogs.press(dialog = export)
        waitUntil { File(music, "Exports/Mix.m3u").exists() }
    }
}
