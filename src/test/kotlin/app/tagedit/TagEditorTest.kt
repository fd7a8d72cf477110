/*
 * Tests the tag editor that is opened from the tracks tab on one WAV file. The test writes a tiny
 * valid WAV file into the cache directory and puts a single library row for it. edit then fills
 * artist, title, album and file name, presses OK, and polls until both the list shows the new
 * title and the file on disk carries the new artist. It then checks the database row and the tags
 * read back with jaudiotagger. The two tests differ only in the file name typed: the same name
 * keeps the path, a new one moves the file and changes the stored path.
 */
package app.tagedit

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import com.simplemobiletools.musicplayer.databases.onBackground
import com.simplemobiletools.musicplayer.databases.track
import com.simplemobiletools.musicplayer.fragments.TracksFragment
import android.widget.TextView
import testutil.selectionAction
import testutil.tabList
import testutil.waitUntil
import library.Track
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.audio.wav.WavTagReader
import org.jaudiotagger.tag.FieldKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.logging.Level
import java.util.logging.Logger

/** M6: the tag editor, opened on a selected track, writes the tags into the file and the library, and renames the file when the name changed. */
@RunWith(RobolectricTestRunner::class)
class TagEditorTest {
    /**
     * A new activity for each test instance, since JUnit builds one instance per test.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // Kept here: java.util.logging holds its loggers weakly
    private val quietTagLibrary = Logger.getLogger("org.jaudiotagger").apply { level = Level.OFF }

    /** A short mono 8-bit WAV file. */
    private fun wav(file: File): File {
        // Writes n little-endian into four bytes and keeps the first size bytes; for example
        // le(16, 4) gives 10 00 00 00 and le(1, 2) gives 01 00.
        fun le(n: Int, size: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array().copyOf(size)
        // The WAV fmt fields in order: PCM format 1, one channel, 8000 samples a second, 8000
        // bytes a second, 1-byte blocks, 8 bits a sample.
        val format = le(1, 2) + le(1, 2) + le(8000, 4) + le(8000, 4) + le(1, 2) + le(8, 2)
        // 4000 samples of 128, the midpoint of unsigned 8-bit PCM, make half a second of silence
        // at 8000 Hz.
        val body = "WAVE".toByteArray() + "fmt ".toByteArray() + le(16, 4) + format + "data".toByteArray() + le(4000, 4) + ByteArray(4000) { 128.toByte() }
        // The RIFF size field counts everything after itself, which is exactly body.
        file.writeBytes("RIFF".toByteArray() + le(body.size, 4) + body)
        return file
    }

    /**
     * Gives null instead of throwing while the file is being rewritten or has no tag, so the
     * polling loop keeps going.
     */
    private fun artistIn(path: String) = runCatching { AudioFileIO.read(File(path)).tag?.getFirst(FieldKey.ARTIST) }.getOrNull()

    /**
     * Opens the editor from the tracks tab's selection, fills the fields, presses OK and waits for the tags in the
     * file; the library row and the list show them. Gives the stored row.
     */
    private fun edit(path: String, filename: String): Track {
        val db = SongsDatabase.getInstance(activity)
        onBackground { db.clearAllTables(); db.getTracksDao().insertAll(listOf(track(1, path))) }
        activity.reloadContent(false)
        val list = activity.tabList(TracksFragment::class.java, 16, R.id.tracks_recycler_view, 1)
        list.selectionAction(R.id.cab_rename, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The editor splits the name song.wav into the name and the extension fields.
        assertEquals("song", dialog.findViewById<EditText>(R.id.rename_song_filename)!!.text.toString())
        assertEquals("wav", dialog.findViewById<EditText>(R.id.rename_song_extension)!!.text.toString())
        // The trailing space is trimmed before saving, as the checks below show.
        dialog.findViewById<EditText>(R.id.rename_song_artist)!!.setText("New artist ")
        dialog.findViewById<EditText>(R.id.rename_song_title)!!.setText("New title")
        dialog.findViewById<EditText>(R.id.rename_song_album)!!.setText("New album")
        dialog.findViewById<EditText>(R.id.rename_song_filename)!!.setText(filename)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        fun stored() = onBackground { db.getTracksDao().getTracksFromPlaylist(0).single() }
        fun shownTitle() = list.run { measure(0, 0); layout(0, 0, 1000, 2000); getChildAt(0).requireViewById<TextView>(R.id.title_text).text.toString() }
        // The list and the file are updated separately, so both are awaited before anything is
        // read.
        waitUntil { shownTitle() == "New title" && artistIn(stored().path) == "New artist" }
        assertFalse(dialog.isShowing)
        val track = stored()
        assertEquals(listOf("New artist", "New title", "New album"), listOf(track.artist, track.title, track.album))
        val tag = AudioFileIO.read(File(track.path)).tag
        assertEquals(listOf("New artist", "New title", "New album"), listOf(FieldKey.ARTIST, FieldKey.TITLE, FieldKey.ALBUM).map { tag.getFirst(it) })
        return track
    }

    @Test
    fun okKeepsTheFileWhenTheNameIsTheSame() {
        val file = wav(File(activity.cacheDir, "song.wav"))
        assertEquals(file.path, edit(file.path, "song").path)
        assertTrue(file.exists())
        // The app's WAV writer saves both parts of the tag
        val tag = WavTagReader("").read(file.toPath())
        // The info part and the ID3 part both carry the new title.
        assertEquals(listOf("New title", "New title"), listOf(tag.infoTag, tag.iD3Tag).map { it.getFirst(FieldKey.TITLE) })
    }

    @Test
    fun okRenamesTheFileOnDisk() {
        val file = wav(File(activity.cacheDir, "song.wav"))
        val renamed = File(activity.cacheDir, "Renamed song.wav")
        // Only the name is typed; the .wav extension is kept, giving "Renamed song.wav".
        assertEquals(renamed.path, edit(file.path, "Renamed song").path)
        assertTrue(renamed.exists())
        assertFalse(file.exists())
    }
}
