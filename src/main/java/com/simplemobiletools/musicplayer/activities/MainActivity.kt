/*
 * Hosts the main screen. onCreate builds the toolbar, the current-track bar that follows the
 * player, and, with the audio permission held, fills an empty library in the background. onResume
 * builds the tab pages from the show_tabs preference and rebuilds them only when that mask
 * changes. Library scans, playlist imports and permission answers all come back to the UI thread
 * and end in reloadContent or onPlaylistImported. The sleep timer counts down in its holder and
 * sends its length to the player as a custom command.
 */
package com.simplemobiletools.musicplayer.activities

import app.clicks.PremiumClickListener
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.OpenableColumns
import android.view.View
import androidx.media3.common.Player
import app.tasks.DispatchRunnable
import app.ui.menu.MenuClickHandler
import app.utils.AppUtils
import app.viewbinding.ActivityMainBinding
import app.viewbinding.CurrentTrackBarBinding
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.adapters.ViewPagerAdapter
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.fragments.MyViewPagerFragment
import commands.CustomCommand
import config.prefs
import controls.PlaybackCommands
import constants.PrefsDefaults
import extensions.ContextKt
import helpers.FeatureFlags
import helpers.ImportResult
import java.io.InputStreamReader
import java.util.Locale
import library.LibraryScanner
import library.Playlist
import musicbase.BaseMusicActivity
import playlist.M3uParser
import threads.Background

/** The launcher: the toolbar with the main menu, the tab pages, the sleep timer and the current track bar. */
class MainActivity : BaseMusicActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * It is set in onCreate before followPlayer, because updateCurrentTrackBar writes into it.
     */
    lateinit var currentTrackBar: CurrentTrackBarBinding

    /** The show_tabs mask the pager shows, -1 before the first onResume. */
    private var shownTabs = -1
    /**
     * This is held only between requestPermissions and its answer; a second handlePermission call
     * while one is pending replaces it, and the earlier callback is then never called.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * Only one countdown runs at a time; it is cancelled before a new one starts and in onDestroy.
     */
    private var sleepTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mainToolbar.title = getString(R.string.app_name)
        // The bar is inflated with attachToRoot false and then added by hand as the container's
        // child.
        currentTrackBar = CurrentTrackBarBinding.bind(layoutInflater.inflate(R.layout.view_current_track_bar, binding.currentTrackBar, false))
        binding.currentTrackBar.addView(currentTrackBar.root)
        // The bar follows the player: the current track's title, and its play/pause state and button
        currentTrackBar.playAnimation.setOnClickListener { withPlayer(PlaybackCommands(0)) }
        // The player passed to the callback supplies the title and the play state read by
        // updateCurrentTrackBar.
        followPlayer(::updateCurrentTrackBar)
        binding.mainToolbar.inflateMenu(R.menu.menu_main)
        binding.mainToolbar.setOnMenuItemClickListener(MenuClickHandler(this, 0))
        binding.sleepTimerHolder.setOnClickListener(PremiumClickListener(this, 4))
        // A new user sees their music: an empty library is filled once from the device
        if (checkSelfPermission(audioPermission) == PackageManager.PERMISSION_GRANTED) {
            // The emptiness check reads the database, so it runs in Background together with the
            // scan. Without the permission, nothing is scanned here; reloadContent(true) asks for
            // it.
            Background.execute {
                if (SongsDatabase.getInstance(this).getTracksDao().getTracksFromPlaylist(0).isEmpty()) scanLibrary()
            }
        }
    }

    private fun updateCurrentTrackBar(player: Player) {
        // A missing title shows as empty text rather than as the previous track's title.
        currentTrackBar.trackTitle.text = player.mediaMetadata.title ?: ""
        // Activated follows playWhenReady, meaning playback is wanted, which also holds while
        // buffering.
        currentTrackBar.playAnimation.isActivated = player.playWhenReady
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing into the views of a destroyed activity.
        sleepTimer?.cancel()
    }

    /**
     * This is null until setupTabs has set an adapter; the nullable cast passes null through.
     */
    fun getViewPagerAdapter(): ViewPagerAdapter? = binding.viewPager.adapter as ViewPagerAdapter?

    /** The tab page shown now. */
    fun getCurrentFragment(): MyViewPagerFragment? =
        getViewPagerAdapter()?.getFragment(binding.viewPager.currentItem) as MyViewPagerFragment?

    /** Makes the tab pages again, so each reads the library anew; with [rescan], after filling it from the device's files. */
    fun reloadContent(rescan: Boolean) {
        if (rescan) {
            // If granted, the background scan reloads the pages itself on success; if denied, the
            // pages are simply rebuilt from what is stored.
            handlePermission { granted -> if (granted) Background.execute { scanLibrary() } else reloadContent(false) }
            return
        }
        val page = binding.viewPager.currentItem
        // Resetting the mask forces setupTabs to make a new adapter even when show_tabs is
        // unchanged, so new pages read the library again.
        shownTabs = -1
        setupTabs()
        // The page index from before the rebuild is restored.
        binding.viewPager.currentItem = page
    }

    /** Runs off the UI thread: the library from MediaStore, then the tab pages read it. */
    private fun scanLibrary() {
        // The pages are reloaded only when the scan reports true; false leaves them as they are.
        if (LibraryScanner.scan(this)) {
            // The activity may be gone when the scan ends, so a destroyed activity is not
            // reloaded.
            runOnUiThread { if (!isDestroyed) reloadContent(false) }
        }
    }

    /**
     * From Android 13 (TIRAMISU), reading audio needs READ_MEDIA_AUDIO; before that it needs
     * READ_EXTERNAL_STORAGE.
     */
    private val audioPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE

    /** Asks for the right to read the device's audio files, unless it is held already. */
    fun handlePermission(callback: (Boolean) -> Unit) {
        if (checkSelfPermission(audioPermission) == PackageManager.PERMISSION_GRANTED) {
            // The callback runs synchronously when the permission is held, so it can finish before
            // handlePermission returns.
            callback(true)
        } else {
            permissionCallback = callback
            requestPermissions(arrayOf(audioPermission), PERMISSION_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            val callback = permissionCallback
            // The callback is cleared before it runs, so a callback that asks again can store a
            // new one; a cancelled request with empty grants passes false.
            permissionCallback = null
            callback?.invoke(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
        }
    }

    /** The M3U file of an import, picked by another app; the result comes back under importRequestCode. */
    fun pickPlaylistFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("audio/x-mpegurl")
        try {
            // ACTION_GET_CONTENT lets another app supply the file, and its answer returns to
            // onActivityResult.
            startActivityForResult(intent, importRequestCode)
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the pick, a toast is shown instead of a crash.
            ContextKt.toast(this, R.string.unknown_error_occurred, 1)
        }
    }

    /** Playback stops in [seconds]; the time left shows in the sleep-timer holder. */
    fun startSleepTimer(seconds: Int) {
        // A running timer is replaced, not stacked.
        sleepTimer?.cancel()
        binding.sleepTimerHolder.visibility = View.VISIBLE
        // The timer ticks every second for seconds × 1000 ms; the Long literal keeps the product
        // from overflowing Int.
        sleepTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(left: Long) {
                // Rounds up so the display starts at the full time: with 90 s set and 89 950 ms
                // left, (89 950 + 999) / 1000 = 90, shown as 1:30.
                val secondsLeft = (left + 999) / 1000
                // Locale.ROOT keeps ASCII digits in any device language, and seconds are padded to
                // two digits, so 125 shows as 2:05.
                binding.sleepTimerValue.text = String.format(Locale.ROOT, "%d:%02d", secondsLeft / 60, secondsLeft % 60)
            }

            override fun onFinish() {
                // Only the holder is hidden here; this timer itself does nothing to playback.
                binding.sleepTimerHolder.visibility = View.GONE
            }
        }.start()
        val extras = Bundle().apply { putInt(CustomCommand.EXTRA_SECONDS, seconds) }
        // The player gets the same length through SET_SLEEP_TIMER, separately from the countdown
        // on screen.
        withPlayer { AppUtils.sendCustomCommand(it, CustomCommand.SET_SLEEP_TIMER, extras) }
    }

    override fun onResume() {
        super.onResume()
        // This also makes the first pages, since shownTabs starts at -1.
        setupTabs()
    }

    private fun setupTabs() {
        // The visible tabs may have changed in the settings meanwhile
        var tabs = prefs.sharedPrefs.getInt("show_tabs", PrefsDefaults.DEFAULT_SHOW_TABS)
        if (!FeatureFlags.isFolderTabsEnabled) {
            // Clears the folders flag (2): for example, 31 becomes 29, so the folders page is left
            // out while the feature is off.
            tabs = tabs and 2.inv()
        }
        // Rebuilding only on a change keeps the current pages and position across ordinary
        // resumes.
        if (tabs != shownTabs) {
            shownTabs = tabs
            // TABS order is kept: mask 21 (1 + 4 + 16) gives playlists, artists and tracks.
            val pages = TABS.filter { (flag) -> tabs and flag != 0 }.map { (_, layout, title) -> layout to title }
            binding.viewPager.adapter = ViewPagerAdapter(this, pages)
            // Links the tab strip to the new adapter so the titles match the pages.
            binding.mainTabsHolder.setupWithViewPager(binding.viewPager)
        }
    }

    companion object {
        // Read by the menu handler; nothing uses its value.
        @JvmField
        val STATE: Any? = null

        /** The request code of the M3U import's file pick. */
        const val REQUEST_CODE = 1

        private const val PERMISSION_REQUEST = 2

        /** Each tab: its show_tabs flag, its page layout and its title. */
        val TABS = listOf(
            Triple(1, R.layout.fragment_playlists, R.string.playlists),
            Triple(2, R.layout.fragment_folders, R.string.folders),
            Triple(4, R.layout.fragment_artists, R.string.artists),
            Triple(8, R.layout.fragment_albums, R.string.albums),
            Triple(16, R.layout.fragment_tracks, R.string.tracks),
            Triple(32, R.layout.fragment_genres, R.string.genres),
        )
    }

    // The main menu's import item picks an M3U file under this code.
    val importRequestCode = REQUEST_CODE

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == importRequestCode && resultCode == RESULT_OK && uri != null) {
            // The import reads a file and the database, so it runs on a new thread, and only the
            // result goes back to the UI thread.
            Thread {
                val result = importPlaylist(uri)
                runOnUiThread { onPlaylistImported(result) }
            }.start()
        }
    }

    /** Stores the library tracks the M3U file at [uri] points at as a playlist named after the file. */
    private fun importPlaylist(uri: Uri): ImportResult {
        val entries = try {
            // A missing stream (the !!) and any parse error both end as IMPORT_FAIL through the
            // catch.
            M3uParser.parseReader(InputStreamReader(contentResolver.openInputStream(uri)!!))
        } catch (e: Exception) {
            return ImportResult.IMPORT_FAIL
        }
        val db = SongsDatabase.getInstance(this)
        val library = db.getTracksDao().getTracksFromPlaylist(0)
        // A relative link (the folder of the file is unknown here) matches a track path ending in it.
        val found = entries.mapNotNull { entry ->
            val path = entry.link.filePath ?: return@mapNotNull null
            // The first match wins. A relative link must match whole trailing segments, so
            // "Album/a.mp3" matches "/music/Album/a.mp3" but not "/music/MyAlbum/a.mp3".
            library.firstOrNull { it.path == path || !path.startsWith("/") && it.path.endsWith("/$path") }
        }
        // When no entry is in the library, nothing is stored.
        if (found.isEmpty()) {
            return ImportResult.IMPORT_FAIL
        }

        // The provider's display name is preferred; a failed or empty query falls back to the
        // URI's last segment, and then to an empty string.
        val fileName = runCatching {
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment.orEmpty()
        // The extension is cut at the last dot, so "road trip.m3u" gives "road trip"; a name
        // without a dot stays whole.
        val playlistId = db.getPlaylistsDao().insert(Playlist(0, fileName.substringBeforeLast('.'), 0)).toInt()
        // distinct removes repeats before numbering, so orderInPlaylist runs 0, 1, 2 with no gaps.
        db.getTracksDao().insertAll(found.distinct().mapIndexed { index, track ->
            track.copy(id = 0, playlistId = playlistId, orderInPlaylist = index)
        })
        // The count is taken before distinct: with 3 entries all found, the result is OK even if
        // one track repeats and only 2 rows are stored; with 2 of 3 found, it is PARTIAL.
        return if (found.size == entries.size) ImportResult.IMPORT_OK else ImportResult.IMPORT_PARTIAL
    }

    /** Runs on the UI thread after an import: the toast, and the playlists tab read again. */
    fun onPlaylistImported(result: ImportResult) = DispatchRunnable(13, this, result).run()
}
