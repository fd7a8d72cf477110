/*
 * An end-to-end test that writes a one-minute WAV file, stores it as the only track of playlist 5
 * and starts PlaybackService, whose session binder is returned for binds to that service. It then
 * opens the playlist's track list, taps the row to start the player screen, and drives play/pause
 * and the seek buttons. Each step waits until both the service's player and the screen's progress
 * bar agree, since the session and controller deliver their updates asynchronously. The service is
 * destroyed in a finally block, so a failed assertion still releases it.
 */
package app.clicks

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import com.simplemobiletools.musicplayer.activities.TrackActivity
import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import com.simplemobiletools.musicplayer.playback.PlaybackService
import library.Playlist
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil
import java.io.File
import java.time.Duration
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** M3: the player screen opened from a track row: play/pause, the seek buttons and the progress bar in seconds, through the playback service's session. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    @Test
    fun playPauseAndSeekReachThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        val db = SongsDatabase.getInstance(app)
        // A minute of 8 kHz 8-bit silence, which the player reads as a seekable track
        val wav = File(app.cacheDir, "silence.wav")
        // Mono 8-bit audio at 8 kHz takes one byte per frame, so 60 seconds need 60 × 8000 =
        // 480,000 data bytes.
        val data = 60 * 8000
        // A 44-byte RIFF header followed by the data; RIFF fields are little-endian, and the body
        // stays as the zero bytes from allocate.
        wav.writeBytes(ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN).apply {
            // The RIFF size counts everything after its first 8 bytes: 44 − 8 = 36 header bytes
            // plus the data. The fmt chunk is 16 bytes long.
            put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            // Format 1 (PCM), one channel, 8000 Hz, byte rate 8000 × 1 × 1, block align 1 and 8
            // bits per sample.
            putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            put("data".toByteArray()).putInt(data)
        }.array())
        // Clearing the tables first keeps rows from other tests out. The track's last argument
        // matches playlist id 5, which the list screen is opened with below.
        onBackground {
            db.clearAllTables()
            db.getPlaylistsDao().insert(Playlist(5, "Mix", 0))
            db.getTracksDao().insertAll(listOf(track(13, wav.path, 5)))
        }
        val serviceController = Robolectric.buildService(PlaybackService::class.java)
        val service = serviceController.create().get()
        // Robolectric answers binds to PlaybackService with this service's binder, so the app's
        // controllers reach the same player the test inspects.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        try {
            controlThePlayer(service)
        } finally {
            // A failure must not leave the session behind for the next test's service
            serviceController.destroy()
        }
    }

    private fun controlThePlayer(service: PlaybackService) {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TracksActivity::class.java).putExtra(TracksActivity.PLAYLIST_ID, 5).putExtra(TracksActivity.LIST_LABEL, "Mix")
        val tracks = Robolectric.buildActivity(TracksActivity::class.java, intent).setup().get()
        val list = tracks.getBinding().tracksList
        // The list loads asynchronously; it must hold the single track before a row can be
        // clicked.
        waitUntil { list.adapter?.itemCount == 1 }
        // Without a measure and layout pass the RecyclerView creates no child views and
        // getChildAt(0) would be null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        // The row click starts TrackActivity; its intent is taken from the list screen and used to
        // build that activity.
        val activity = Robolectric.buildActivity(TrackActivity::class.java, shadowOf(tracks).nextStartedActivity).setup().get()
        waitUntil { service.player.mediaItemCount == 1 && service.player.playWhenReady }
        // A controller drops seeks until the prepared track is known to be seekable
        waitUntil { activity.controllerConnector.controller?.isCommandAvailable(Player.COMMAND_SEEK_FORWARD) == true }
        // The bar counts the track's seconds
        val progress = activity.binding.progressBar
        // The 60-second file gives a maximum of 60.
        waitUntil { progress.max == 60 }

        activity.binding.playPause.performClick()
        waitUntil { !service.player.playWhenReady }
        // Time passes before the next tap (Robolectric's clock stands still): the controller then
        // takes the session's later positions as newer than its pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric's audio track plays what it is given at once, so the pause may come a few
        // frames in: the seeks start from the beginning
        service.player.seekTo(0)
        waitUntil { service.player.currentPosition == 0L }
        // Waits for both the player's position in milliseconds and the bar in whole seconds, for
        // example 10_000 ms and a progress of 10.
        fun press(button: android.view.View, position: Long) {
            button.performClick()
            waitUntil { service.player.currentPosition == position && progress.progress == (position / 1000).toInt() }
        }
        // Each seek button moves 10 seconds: 0 → 10 s → 20 s → back to 10 s.
        press(activity.binding.seekForward, 10_000)
        press(activity.binding.seekForward, 20_000)
        press(activity.binding.seekBack, 10_000)
        // A seek from elsewhere moves the bar too
        service.player.seekTo(34_000)
        waitUntil { progress.progress == 34 }
        // Back from under 10 seconds stops at the start
        service.player.seekTo(4_000)
        press(activity.binding.seekBack, 0)
        // A second tap resumes playback.
        activity.binding.playPause.performClick()
        waitUntil { service.player.playWhenReady }
    }
}
