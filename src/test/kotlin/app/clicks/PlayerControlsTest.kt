package app.clicks

import android.content.ComponentName
import android.content.Intent
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import com.simplemobiletools.musicplayer.activities.TrackActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import com.simplemobiletools.musicplayer.playback.PlaybackService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** M3: the player screen's play/pause and its seek buttons, through the playback service's session. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    @Test
    fun playPauseAndSeekReachThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        val db = SongsDatabase.getInstance(app)
        // A minute of 8 kHz 8-bit silence, which the player reads as a seekable track
        val wav = File(app.cacheDir, "silence.wav")
        val data = 60 * 8000
        wav.writeBytes(ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            put("data".toByteArray()).putInt(data)
        }.array())
        val id = onBackground {
            db.clearAllTables()
            db.getTracksDao().insertAll(listOf(track(13, wav.path)))
            db.getTracksDao().getTracksFromPlaylist(0).single().id
        }
        val serviceController = Robolectric.buildService(PlaybackService::class.java)
        val service = serviceController.create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        try {
            controlThePlayer(service, id)
        } finally {
            // A failure must not leave the session behind for the next test's service
            serviceController.destroy()
        }
    }

    private fun controlThePlayer(service: PlaybackService, id: Long) {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TrackActivity::class.java).putExtra(TrackActivity.TRACK_ID, id)
        val activity = Robolectric.buildActivity(TrackActivity::class.java, intent).setup().get()
        waitUntil { service.player.mediaItemCount == 1 && service.player.playWhenReady }
        // A controller drops seeks until the prepared track is known to be seekable
        waitUntil { activity.controllerConnector.controller?.isCommandAvailable(Player.COMMAND_SEEK_FORWARD) == true }
        val progress = activity.binding.progressBar.apply { max = 300 }

        activity.binding.playPause.performClick()
        waitUntil { !service.player.playWhenReady }
        // Robolectric's audio track plays what it is given at once, so the pause may come a few
        // frames in: the seeks start from the beginning
        service.player.seekTo(0)
        waitUntil { service.player.currentPosition == 0L }
        fun press(button: android.view.View, position: Long, progressAfter: Int) {
            button.performClick()
            waitUntil { service.player.currentPosition == position }
            assertEquals(progressAfter, progress.progress)
        }
        press(activity.binding.seekForward, 10_000, 10)
        press(activity.binding.seekForward, 20_000, 20)
        press(activity.binding.seekBack, 10_000, 10)
        // Back from under 10 seconds stops at the start
        service.player.seekTo(4_000)
        press(activity.binding.seekBack, 0, 0)
        activity.binding.playPause.performClick()
        waitUntil { service.player.playWhenReady }
    }
}
