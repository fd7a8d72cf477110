/*
 * Tests of the app's media session. The first test fills the library with three tracks in two
 * albums and binds PlaybackService. A MediaBrowser connected by session token then walks the
 * library: root → categories → albums → an album's tracks. It plays a browsed track and checks the
 * service's player. The second test builds its own ExoPlayer session whose callback accepts and
 * records the app's custom commands, and sends two of them through AppUtils. Media3 completes its
 * futures on the main looper, so every result is waited for, or the looper is idled, before get().
 */
package app.media

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import app.media.category.BrowseCategory
import app.utils.AppUtils
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import com.simplemobiletools.musicplayer.playback.PlaybackService
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import commands.CustomCommand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.bindPlaybackService
import testutil.waitUntil
import java.io.File

/** M8: the library as a media browser reaches it, and the app's custom commands through the session. */
@RunWith(RobolectricTestRunner::class)
class SessionPiecesTest {
    @Test
    fun aMediaBrowserBrowsesTheLibraryAndPlaysABrowsedTrack() {
        val context = RuntimeEnvironment.getApplication()
        val db = SongsDatabase.getInstance(context)
        onBackground {
            db.clearAllTables()
            db.getTracksDao().insertAll(listOf(
                track(1, "/music/a.mp3").apply { album = "First"; albumId = 10 },
                track(2, "/music/b.mp3").apply { album = "First"; albumId = 10 },
                track(3, "/music/c.mp3").apply { album = "Second"; albumId = 20 },
            ))
        }
        // The bound service is destroyed in the finally block, so a failed assertion does not
        // leave it running.
        val service = bindPlaybackService()
        try {
            val pending = MediaBrowser.Builder(context, SessionToken(context, ComponentName(context, PlaybackService::class.java))).buildAsync()
            waitUntil { pending.isDone }
            val browser = pending.get()
            // Asks for the first page of up to 100 children, enough for this data; value!! fails
            // the test if the browser returned no items.
            fun children(parentId: String): List<MediaItem> = browser.getChildren(parentId, 0, 100, null).let { result ->
                waitUntil { result.isDone }
                result.get().value!!
            }
            val root = browser.getLibraryRoot(null).let { waitUntil { it.isDone }; it.get().value!! }

            val categories = children(root.mediaId)
            // The root's children follow BrowseCategory's order; Albums, the fourth entry, is
            // typed as a folder of albums.
            assertEquals(BrowseCategory.getEntries().map { it.mediaId }, categories.map { it.mediaId })
            assertEquals(listOf("Playlists", "Folders", "Artists", "Albums", "Tracks", "Genres"), categories.map { it.mediaMetadata.title.toString() })
            assertEquals(MediaMetadata.MEDIA_TYPE_FOLDER_ALBUMS, categories[3].mediaMetadata.mediaType)
            val albums = children(BrowseCategory.ALBUMS.mediaId)
            assertEquals(listOf("First", "Second"), albums.map { it.mediaMetadata.title.toString() })
            // The first album's children carry the track ids as media ids, in the order 1 then 2.
            val tracks = children(albums[0].mediaId)
            assertEquals(listOf("1", "2"), tracks.map { it.mediaId })

            browser.setMediaItem(tracks[1])
            browser.prepare()
            browser.play()
            val player = service.get().player
            waitUntil { player.currentMediaItem?.mediaId == "2" && player.playWhenReady }
            // The player's item points at the stored file path as a file URI.
            assertEquals(Uri.fromFile(File("/music/b.mp3")), player.currentMediaItem!!.localConfiguration!!.uri)
            browser.release()
        } finally {
            service.destroy()
        }
    }

    @Test
    fun customCommandsReachTheSession() {
        val context = RuntimeEnvironment.getApplication()
        val received = mutableListOf<Pair<String, Int>>()
        val callback = object : MediaSession.Callback {
            // A controller can send only commands that the session lists as available, so every
            // CustomCommand is added to the defaults.
            override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
                val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
                CustomCommand.entries.forEach { commands.add(it.sessionCommand) }
                return MediaSession.ConnectionResult.AcceptedResultBuilder(session).setAvailableSessionCommands(commands.build()).build()
            }

            override fun onCustomCommand(
                session: MediaSession, controller: MediaSession.ControllerInfo, customCommand: SessionCommand, args: Bundle
            ): ListenableFuture<SessionResult> {
                // Records the action with its seconds extra, or -1 when the command carries none.
                received += customCommand.customAction to args.getInt(CustomCommand.EXTRA_SECONDS, -1)
                return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
            }
        }
        val player = ExoPlayer.Builder(context).build()
        val session = MediaSession.Builder(context, player).setCallback(callback).build()
        val pending = MediaController.Builder(context, session.token).buildAsync()
        // Running the main looper completes the connection, so get() returns at once instead of
        // blocking.
        shadowOf(Looper.getMainLooper()).idle()
        val controller = pending.get()

        val result = AppUtils.sendCustomCommand(controller, CustomCommand.SET_SLEEP_TIMER, Bundle().apply { putInt(CustomCommand.EXTRA_SECONDS, 600) })
        AppUtils.sendCustomCommandNoExtras(controller, CustomCommand.CANCEL_SLEEP_TIMER)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(SessionResult.RESULT_SUCCESS, result.get().resultCode)
        // Both commands arrive in the order sent; the one without extras reads as -1.
        assertEquals(listOf(CustomCommand.SET_SLEEP_TIMER.customAction to 600, CustomCommand.CANCEL_SLEEP_TIMER.customAction to -1), received)
        controller.release()
        session.release()
        player.release()
    }
}
