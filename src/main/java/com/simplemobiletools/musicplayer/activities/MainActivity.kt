package com.simplemobiletools.musicplayer.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.clicks.BaseActivity
import app.viewbinding.ActivityMainBinding
import app.viewbinding.CurrentTrackBarBinding
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import config.prefs
import constants.PrefsDefaults
import helpers.FeatureFlags
import helpers.ImportResult
import java.io.InputStreamReader
import library.Playlist
import playlist.M3uParser

/** The launcher: the toolbar with the main menu, the tab pages, the sleep timer and the current track bar. */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var currentTrackBar: CurrentTrackBarBinding

    /** The show_tabs mask the pager shows, -1 before the first onResume. */
    private var shownTabs = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mainToolbar.title = getString(R.string.app_name)
        currentTrackBar = CurrentTrackBarBinding.bind(layoutInflater.inflate(R.layout.view_current_track_bar, binding.currentTrackBar, false))
        binding.currentTrackBar.addView(currentTrackBar.root)
    }

    override fun onResume() {
        super.onResume()
        // The visible tabs may have changed in the settings meanwhile
        var tabs = prefs.sharedPrefs.getInt("show_tabs", PrefsDefaults.DEFAULT_SHOW_TABS)
        if (!FeatureFlags.isFolderTabsEnabled) {
            tabs = tabs and 2.inv()
        }
        if (tabs != shownTabs) {
            shownTabs = tabs
            val pages = TABS.filter { (flag) -> tabs and flag != 0 }
            binding.viewPager.adapter = object : PagerAdapter() {
                override fun getCount() = pages.size
                override fun isViewFromObject(view: View, item: Any) = view == item
                override fun getPageTitle(position: Int): CharSequence = getString(pages[position].third)
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    layoutInflater.inflate(pages[position].second, container, false).also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
            }
            binding.mainTabsHolder.setupWithViewPager(binding.viewPager)
        }
    }

    companion object {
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
    val importRequestCode = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == importRequestCode && resultCode == RESULT_OK && uri != null) {
            Thread {
                val result = importPlaylist(uri)
                runOnUiThread { onPlaylistImported(result) }
            }.start()
        }
    }

    /** Stores the library tracks the M3U file at [uri] points at as a playlist named after the file. */
    private fun importPlaylist(uri: Uri): ImportResult {
        val entries = try {
            M3uParser.parseReader(InputStreamReader(contentResolver.openInputStream(uri)!!))
        } catch (e: Exception) {
            return ImportResult.IMPORT_FAIL
        }
        val db = SongsDatabase.getInstance(this)
        val library = db.getTracksDao().getTracksFromPlaylist(0)
        // A relative link (the folder of the file is unknown here) matches a track path ending in it.
        val found = entries.mapNotNull { entry ->
            val path = entry.link.filePath ?: return@mapNotNull null
            library.firstOrNull { it.path == path || !path.startsWith("/") && it.path.endsWith("/$path") }
        }
        if (found.isEmpty()) {
            return ImportResult.IMPORT_FAIL
        }

        val fileName = runCatching {
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment.orEmpty()
        val playlistId = db.getPlaylistsDao().insert(Playlist(0, fileName.substringBeforeLast('.'), 0)).toInt()
        db.getTracksDao().insertAll(found.distinct().mapIndexed { index, track ->
            track.copy(id = 0, playlistId = playlistId, orderInPlaylist = index)
        })
        return if (found.size == entries.size) ImportResult.IMPORT_OK else ImportResult.IMPORT_PARTIAL
    }

    /** Runs on the UI thread after an import. */
    fun onPlaylistImported(result: ImportResult) {
        // Once app/tasks/DispatchRunnable is in the build: DispatchRunnable(13, this, result).run() (the toast, the playlists tab refresh).
        Log.i("MainActivity", "Playlist import: $result")
    }
}
