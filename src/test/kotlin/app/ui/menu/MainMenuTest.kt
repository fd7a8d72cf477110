/*
 * Builds a fresh MainActivity per test and drives its toolbar items by id through click, which
 * idles the looper afterwards. Preferences written before open() shape what the activity reads
 * when it is created. The sleep-timer test binds a real PlaybackService and moves the main
 * looper's clock forward. The library test registers FakeMediaStore under MediaStore's authority,
 * so the app's scan reads the rows placed in its files list. waitFor polls like the other tests'
 * helpers but asserts nothing, so each use is followed by its own check.
 */
package app.ui.menu

import adapters.SimpleListAdapter
import android.Manifest
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Audio.Media
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media3.session.MediaSessionService
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.EqualizerActivity
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.activities.SettingsActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import com.simplemobiletools.musicplayer.fragments.TracksFragment
import com.simplemobiletools.musicplayer.playback.PlaybackService
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import config.PrefsKt
import java.time.Duration
import library.Track
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** M1: the main screen's tabs and what each item of its toolbar menu does. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    /**
     * The application's config preferences, the same store the activity reads when it starts.
     */
    private fun prefs() = PrefsKt.getConfig(RuntimeEnvironment.getApplication()).prefs

    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.click(id: Int): Boolean {
        // Returns whether the menu handled the id, which lets a test check that a non-item id does
        // nothing.
        val handled = binding.mainToolbar.menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return handled
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun title(dialog: Dialog) = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    /**
     * Flattens a view tree depth-first, with each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Gives up silently after ten seconds; the caller's next assertion reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun opensWithTheShownTabsAndTheMenu() {
        // 1 + 8 + 16 keeps Playlists, Albums and Tracks.
        prefs().edit().putInt("show_tabs", 1 or 8 or 16).apply()
        val activity = open()
        val adapter = activity.getViewPagerAdapter()!!
        assertEquals(listOf("Playlists", "Albums", "Tracks"), (0 until adapter.count).map { adapter.getPageTitle(it).toString() })
        val menu = activity.binding.mainToolbar.menu
        assertEquals(
            listOf("Sort by", "Sleep timer", "Create a new playlist", "Create playlist from a folder", "Import playlist",
                "Rescan media", "Equalizer", "Settings", "Remove ads forever"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() }
        )
        // The toolbar's own id is not a menu item, so nothing handles it.
        assertFalse(activity.binding.mainToolbar.menu.performIdentifierAction(R.id.main_toolbar, 0))
    }

    @Test
    fun sleepTimerOffersThePresetsAndTheLastTimeAndStopsPlaybackThroughTheSession() {
        val app = RuntimeEnvironment.getApplication()
        val serviceController = Robolectric.buildService(PlaybackService::class.java)
        val service = serviceController.create().get()
        // Binding to PlaybackService is answered with this service's session binder, so the
        // activity's controller talks to the created service.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        service.player.playWhenReady = true
        // 2700 seconds is 45 minutes, which preselects the "45 minutes" option.
        prefs().edit().putInt("last_sleep_timer_seconds", 2700).apply()
        val activity = open()
        activity.click(R.id.set_sleep_timer)
        val buttons = views(latestDialog().window!!.decorView).filterIsInstance<RadioButton>()
        assertEquals(
            listOf("5 minutes", "10 minutes", "20 minutes", "30 minutes", "45 minutes", "1 hour", "Custom"),
            buttons.map { it.text.toString() }
        )
        assertEquals("45 minutes", buttons.single { it.isChecked }.text)

        // The first option is 5 minutes, stored as 300 seconds.
        buttons[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(300, prefs().getInt("last_sleep_timer_seconds", 0))
        assertEquals(View.VISIBLE, activity.binding.sleepTimerHolder.visibility)
        assertEquals("5:00", activity.binding.sleepTimerValue.text.toString())
        assertFalse(latestDialog().isShowing)
        // the controller connects and sends the command; playback stops when the time is up
        waitFor { activity.controllerConnector.currentController() != null }
        // After 299 of the 300 seconds playback still runs and one second is left; 2 more seconds
        // pass the end, playback stops and the holder hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299))
        assertEquals(true, service.player.playWhenReady)
        assertEquals("0:01", activity.binding.sleepTimerValue.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(service.player.playWhenReady)
        assertEquals(View.GONE, activity.binding.sleepTimerHolder.visibility)

        // a tap on the time left cancels the timer: playback goes on past it
        service.player.playWhenReady = true
        activity.click(R.id.set_sleep_timer)
        views(latestDialog().window!!.decorView).filterIsInstance<RadioButton>().first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A tap on the time left cancels the timer, so advancing 301 seconds leaves playback
        // running.
        activity.binding.sleepTimerHolder.performClick()
        assertEquals(View.GONE, activity.binding.sleepTimerHolder.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))
        assertEquals(true, service.player.playWhenReady)
        assertEquals(View.GONE, activity.binding.sleepTimerHolder.visibility)
        serviceController.destroy()
    }

    @Test
    fun newPlaylistAndPlaylistFromAFolderAreStored() {
        val activity = open()
        val db = SongsDatabase.getInstance(activity)
        // The folder picker is expected to start at external storage, so the Rock folder is
        // created under its Music folder.
        val music = java.io.File(android.os.Environment.getExternalStorageDirectory(), "Music")
        java.io.File(music, "Rock").mkdirs()
        onBackground {
            db.clearAllTables()
            db.getTracksDao().insertAll(listOf(track(1, "$music/Rock/a.mp3"), track(2, "$music/b.mp3"), track(3, "$music/Rock/c.mp3")))
        }
        val pages = activity.getViewPagerAdapter()

        // The item with id sort opens a single-field title dialog; the name Mix becomes a new
        // playlist.
        activity.click(R.id.sort)
        val edit = latestDialog() as AlertDialog
        views(edit.window!!.decorView).filterIsInstance<TextInputEditText>().single().setText("Mix")
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { !edit.isShowing }
        // A new pages adapter shows that the playlist was stored and the tabs were rebuilt.
        assertNotSame(pages, activity.getViewPagerAdapter())

        // the picker starts at internal storage: a tap opens Music, another Rock, then OK
        activity.click(R.id.add_folder_start)
        for (name in listOf("Music", "Rock")) {
            val list = (latestDialog() as AlertDialog).listView
            val names = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
            // The entry is found by name, so the order of the picker's list does not matter.
            shadowOf(list).performItemClick(names.indexOf(name))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val picker = latestDialog() as AlertDialog
        // The picker's title shows the folder it is in, here Music/Rock.
        assertEquals("$music/Rock", title(picker))
        val withMix = activity.getViewPagerAdapter()
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The pages are made again once the playlist and then its tracks are stored
        waitFor { activity.getViewPagerAdapter() !== withMix }

        val playlists = onBackground { db.getPlaylistsDao().getAll() }
        // Both playlists exist: Mix from the title dialog and Rock named after the chosen folder.
        assertEquals(listOf("Mix", "Rock"), playlists.map { it.title })
        val rockTracks = onBackground { db.getTracksDao().getTracksFromPlaylist(playlists[1].id) }
        // Only tracks under Rock are added: a.mp3 and c.mp3, but not Music/b.mp3.
        assertEquals(listOf("$music/Rock/a.mp3", "$music/Rock/c.mp3"), rockTracks.map { it.path })
    }

    @Test
    fun menuItemsOpenTheirScreensAndDialogs() {
        val activity = open()
        val app = shadowOf(activity)

        // The item with id create_playlist starts an openable GET_CONTENT pick of an
        // audio/x-mpegurl playlist file, using the activity's import request code.
        activity.click(R.id.create_playlist)
        val pick = app.nextStartedActivityForResult
        assertEquals(activity.importRequestCode, pick.requestCode)
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("audio/x-mpegurl", pick.intent.type)
        assertEquals(setOf(Intent.CATEGORY_OPENABLE), pick.intent.categories)

        activity.click(R.id.equalizer)
        assertEquals(EqualizerActivity::class.java.name, app.nextStartedActivity.component!!.className)
        activity.click(R.id.settings)
        assertEquals(SettingsActivity::class.java.name, app.nextStartedActivity.component!!.className)

        activity.click(R.id.remove_ads_forever)
        val offer = app.nextStartedActivity
        assertEquals(StartLikeProActivity::class.java.name, offer.component!!.className)
        assertEquals("from_main_menu", offer.getStringExtra("source"))
        assertFalse(d_2.a().hasActivePurchase())

        // the current tab's sort dialog
        activity.click(R.id.change_cover_image)
        assertEquals(activity.getString(R.string.sort_by), title(latestDialog()))
    }

    /**
     * Gives null until the single tracks page, its list and its adapter exist, then the titles in
     * list order.
     */
    private fun shownTracks(activity: MainActivity) = activity.getViewPagerAdapter()?.fragments?.filterIsInstance<TracksFragment>()?.singleOrNull()
        ?.findViewById<RecyclerView>(R.id.tracks_recycler_view)?.adapter?.let { (it as SimpleListAdapter).items.map { (it as Track).title } }

    @Test
    fun theLibraryIsFilledFromTheDeviceAtTheStartAndByRescan() {
        val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // One MediaStore row per file; every file has the same artist, album, genre and ids apart
        // from _ID, TITLE and DATA.
        fun file(id: Long, title: String, path: String) = mapOf(Media._ID to id, Media.TITLE to title, Media.ARTIST to "Band", Media.ALBUM to "Best",
            Media.DURATION to 183_500L, Media.DATA to path, Media.YEAR to 1999, Media.TRACK to 2, Media.DATE_ADDED to 1_700_000_000L,
            Media.ALBUM_ID to 5L, Media.ARTIST_ID to 6L, Media.GENRE to "Rock", Media.GENRE_ID to 7L)
        store.files += listOf(file(11, "One", "/music/Rock/one.mp3"), file(12, "Two", "/music/two.mp3"))
        val app = RuntimeEnvironment.getApplication()
        val db = SongsDatabase.getInstance(app)
        onBackground { db.clearAllTables() }
        // With the audio permission granted, opening the activity scans the device at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // Only the Tracks tab, bit 16, is shown.
        prefs().edit().putInt("show_tabs", 16).apply()
        val activity = open()
        waitFor { shownTracks(activity) == listOf("One", "Two") }
        assertEquals(listOf("One", "Two"), shownTracks(activity))
        fun library() = onBackground { db.getTracksDao().getTracksFromPlaylist(0) }.sortedBy { it.mediaStoreId }
        val one = library().first()
        // The duration of 183_500 ms is stored as 183 seconds, and the MediaStore _ID 11 becomes
        // mediaStoreId.
        assertEquals(Track(one.id, 11, "One", "Band", "/music/Rock/one.mp3", 183, "Best", "Rock", "", 0, 2, "Rock", 5, 6, 7, 1999, 1_700_000_000, 0, 0), one)

        // One file gone, one changed (its row kept), one new
        val two = library().last().id
        store.files.clear()
        store.files += listOf(file(12, "Two (live)", "/music/two.mp3"), file(13, "Three", "/music/three.mp3"))
        // The item with id change_play_order starts the rescan here.
        activity.click(R.id.change_play_order)
        waitFor { shownTracks(activity) == listOf("Three", "Two (live)") }
        // The list is ordered by title, so "Three" comes before "Two (live)".
        assertEquals(listOf("Three", "Two (live)"), shownTracks(activity))
        // File 11 is gone, file 12 keeps its old row id with the new title, and file 13 is added
        // as a new row.
        assertEquals(listOf(12L to two, 13L to "Three"), library().map { it.mediaStoreId to if (it.mediaStoreId == 12L) it.id else it.title })
    }
}

/** The device's MediaStore: its files as rows (column to value), which Robolectric does not have. */
class FakeMediaStore : ContentProvider() {
    /**
     * Tests change this list between scans; each query reads it afresh.
     */
    val files = mutableListOf<Map<String, Any?>>()

    override fun onCreate() = true

    /**
     * Returns one row per file in the projection's column order, with null for columns a file
     * lacks; the selection, its arguments and the sort order are ignored.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(p).apply { files.forEach { file -> addRow(p!!.map { file[it] }) } }

    /**
     * Writes are not supported: inserts give no URI and deletes and updates change nothing.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}
