package app.media

import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import app.media.category.BrowseCategory
import app.utils.AppUtils
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import commands.CustomCommand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** M8: the media browser's root categories and the app's custom commands through the session. */
@RunWith(RobolectricTestRunner::class)
class SessionPiecesTest {
    @Test
    fun browseCategoriesHaveTheirIdsTitlesAndTypes() {
        val context = RuntimeEnvironment.getApplication()
        val rows = BrowseCategory.getEntries().map {
            listOf(it.mediaId, context.getString(it.titleRes), it.mediaType, context.resources.getResourceTypeName(it.drawableRes))
        }
        assertEquals(
            listOf(
                listOf("__PLAYLISTS__", "Playlists", MediaMetadata.MEDIA_TYPE_FOLDER_PLAYLISTS, "drawable"),
                listOf("__FOLDERS__", "Folders", MediaMetadata.MEDIA_TYPE_FOLDER_PLAYLISTS, "drawable"),
                listOf("__ARTISTS__", "Artists", MediaMetadata.MEDIA_TYPE_FOLDER_ARTISTS, "drawable"),
                listOf("__ALBUMS__", "Albums", MediaMetadata.MEDIA_TYPE_FOLDER_ALBUMS, "drawable"),
                listOf("__TRACKS__", "Tracks", MediaMetadata.MEDIA_TYPE_PLAYLIST, "drawable"),
                listOf("__GENRES__", "Genres", MediaMetadata.MEDIA_TYPE_FOLDER_GENRES, "drawable"),
            ),
            rows
        )
    }

    @Test
    fun customCommandsReachTheSession() {
        val context = RuntimeEnvironment.getApplication()
        val received = mutableListOf<Pair<String, Int>>()
        val callback = object : MediaSession.Callback {
            override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
                val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
                CustomCommand.entries.forEach { commands.add(it.sessionCommand) }
                return MediaSession.ConnectionResult.AcceptedResultBuilder(session).setAvailableSessionCommands(commands.build()).build()
            }

            override fun onCustomCommand(
                session: MediaSession, controller: MediaSession.ControllerInfo, customCommand: SessionCommand, args: Bundle
            ): ListenableFuture<SessionResult> {
                received += customCommand.customAction to args.getInt(CustomCommand.EXTRA_SECONDS, -1)
                return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
            }
        }
        val player = ExoPlayer.Builder(context).build()
        val session = MediaSession.Builder(context, player).setCallback(callback).build()
        val pending = MediaController.Builder(context, session.token).buildAsync()
        shadowOf(Looper.getMainLooper()).idle()
        val controller = pending.get()

        val result = AppUtils.sendCustomCommand(controller, CustomCommand.SET_SLEEP_TIMER, Bundle().apply { putInt(CustomCommand.EXTRA_SECONDS, 600) })
        AppUtils.sendCustomCommandNoExtras(controller, CustomCommand.CANCEL_SLEEP_TIMER)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(SessionResult.RESULT_SUCCESS, result.get().resultCode)
        assertEquals(listOf(CustomCommand.SET_SLEEP_TIMER.customAction to 600, CustomCommand.CANCEL_SLEEP_TIMER.customAction to -1), received)
        controller.release()
        session.release()
        player.release()
    }
}
