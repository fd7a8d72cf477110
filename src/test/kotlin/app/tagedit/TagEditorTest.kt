package app.tagedit

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.databases.track
import library.Track
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.audio.wav.WavTagReader
import org.jaudiotagger.tag.FieldKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.logging.Level
import java.util.logging.Logger

/** M6: the tag editor's OK writes the tags into the file, and renames it when the name changed. */
@RunWith(RobolectricTestRunner::class)
class TagEditorTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // Kept here: java.util.logging holds its loggers weakly
    private val quietTagLibrary = Logger.getLogger("org.jaudiotagger").apply { level = Level.OFF }

    /** A short mono 8-bit WAV file. */
    private fun wav(file: File): File {
        fun le(n: Int, size: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array().copyOf(size)
        val format = le(1, 2) + le(1, 2) + le(8000, 4) + le(8000, 4) + le(1, 2) + le(8, 2)
        val body = "WAVE".toByteArray() + "fmt ".toByteArray() + le(16, 4) + format + "data".toByteArray() + le(4000, 4) + ByteArray(4000) { 128.toByte() }
        file.writeBytes("RIFF".toByteArray() + le(body.size, 4) + body)
        return file
    }

    private fun artistIn(path: String) = runCatching { AudioFileIO.read(File(path)).tag?.getFirst(FieldKey.ARTIST) }.getOrNull()

    /** Opens the editor on the track, fills the fields, presses OK and waits for the tags in the file. */
    private fun edit(track: Track, filename: String, changed: MutableList<Track>) {
        TrackEditor(activity, track) { changed.add(it) }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("song", dialog.findViewById<EditText>(R.id.rename_song_filename)!!.text.toString())
        assertEquals("wav", dialog.findViewById<EditText>(R.id.rename_song_extension)!!.text.toString())
        dialog.findViewById<EditText>(R.id.rename_song_artist)!!.setText("New artist ")
        dialog.findViewById<EditText>(R.id.rename_song_title)!!.setText("New title")
        dialog.findViewById<EditText>(R.id.rename_song_album)!!.setText("New album")
        dialog.findViewById<EditText>(R.id.rename_song_filename)!!.setText(filename)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (artistIn(track.path) != "New artist" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(dialog.isShowing)
        assertSame(track, changed.single())
        assertEquals(listOf("New artist", "New title", "New album"), listOf(track.artist, track.title, track.album))
        val tag = AudioFileIO.read(File(track.path)).tag
        assertEquals(listOf("New artist", "New title", "New album"), listOf(FieldKey.ARTIST, FieldKey.TITLE, FieldKey.ALBUM).map { tag.getFirst(it) })
    }

    @Test
    fun okKeepsTheFileWhenTheNameIsTheSame() {
        val file = wav(File(activity.cacheDir, "song.wav"))
        val track = track(1, file.path)
        edit(track, "song", ArrayList())
        assertEquals(file.path, track.path)
        assertTrue(file.exists())
        // The app's WAV writer saves both parts of the tag
        val tag = WavTagReader("").read(file.toPath())
        assertEquals(listOf("New title", "New title"), listOf(tag.infoTag, tag.iD3Tag).map { it.getFirst(FieldKey.TITLE) })
    }

    @Test
    fun okRenamesTheFileOnDisk() {
        val file = wav(File(activity.cacheDir, "song.wav"))
        val track = track(1, file.path)
        edit(track, "Renamed song", ArrayList())
        val renamed = File(activity.cacheDir, "Renamed song.wav")
        assertEquals(renamed.path, track.path)
        assertTrue(renamed.exists())
        assertFalse(file.exists())
    }
}
