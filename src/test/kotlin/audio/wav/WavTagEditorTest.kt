/*
 * Builds small RIFF/WAVE files chunk by chunk in a temporary folder, runs the tag editor on them,
 * and checks each result in two ways. First it walks the chunk list back into letters, then it
 * reads the tags with jaudiotagger's WavTagReader. wav turns a layout string such as "LDI" into a
 * file, layout turns a file back into such a string, and assertTags compares both the layout and
 * the two titles. The read option is set on TagOptionSingleton, a process-wide singleton, so write
 * sets it before each edit and the @After method restores the defaults.
 */
package audio.wav

import audio.wav.WavSaveOption.SAVE_ACTIVE
import audio.wav.WavSaveOption.SAVE_BOTH
import audio.wav.WavSaveOption.SAVE_EXISTING_AND_ACTIVE
import org.jaudiotagger.audio.exceptions.CannotReadException
import org.jaudiotagger.audio.exceptions.CannotWriteException
import org.jaudiotagger.audio.wav.WavOptions
import org.jaudiotagger.audio.wav.WavOptions.READ_ID3_ONLY
import org.jaudiotagger.audio.wav.WavOptions.READ_INFO_ONLY
import org.jaudiotagger.audio.wav.WavTagReader
import org.jaudiotagger.tag.FieldKey.TITLE
import org.jaudiotagger.tag.TagOptionSingleton
import org.jaudiotagger.tag.id3.ID3v23Tag
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder.LITTLE_ENDIAN

/** D4: writing and deleting the tags of WAV files made here, checked by their chunks and by jaudiotagger's reader. */
class WavTagEditorTest {
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * Eleven bytes, 0 to 10: an odd length, so the data chunk needs a pad byte and every later
     * chunk starts after it.
     */
    private val audio = ByteArray(11) { it.toByte() }
    /**
     * Four-byte little-endian integer, as RIFF size fields use; le(11) gives 0B 00 00 00.
     */
    private fun le(n: Int) = ByteBuffer.allocate(4).order(LITTLE_ENDIAN).putInt(n).array()
    /**
     * The size field counts only the body; an odd body gets one zero pad byte after it, so
     * chunk("data", audio) is 4 + 4 + 11 + 1 = 20 bytes.
     */
    private fun chunk(id: String, body: ByteArray) = id.toByteArray() + le(body.size) + body + ByteArray(body.size % 2)
    /**
     * Bytes of an ID3v2.3 tag whose TITLE is Old, used as the body of the id3 chunk.
     */
    private val id3 = ByteArrayOutputStream().also { ID3v23Tag().apply { setField(TITLE, "Old") }.write(it, 0) }.toByteArray()

    // The chunks of a test file by letter: Data, List-info, Id3, Junk
    private val chunks = mapOf(
        'D' to chunk("data", audio),
        'L' to chunk("LIST", "INFO".toByteArray() + chunk("INAM", "Old\u0000".toByteArray())),
        'I' to chunk("id3 ", id3),
        'J' to chunk("JUNK", ByteArray(4)),
    )

    private fun wav(layout: String): File {
        // Appends the chunks in layout order after the WAVE form type; a letter that is not a key
        // of chunks throws from getValue.
        val body = layout.fold("WAVE".toByteArray()) { bytes, c -> bytes + chunks.getValue(c) }
        // The RIFF size is the body length including WAVE, which is the file length minus 8; for
        // "D" it is 4 + 20 = 24 in a 32-byte file.
        return dir.newFile().apply { writeBytes("RIFF".toByteArray() + le(body.size) + body) }
    }

    /** The file's chunks as letters, after checking the RIFF size and the audio. */
    private fun layout(file: File): String {
        val buffer = ByteBuffer.wrap(file.readBytes()).order(LITTLE_ENDIAN)
        buffer.position(4)
        // Fails if an edit added or removed chunks without updating the RIFF size.
        assertEquals(file.length() - 8, buffer.int.toLong())
        // Skips RIFF, its size and WAVE to reach the first chunk header.
        buffer.position(12)
        val letters = StringBuilder()
        while (buffer.hasRemaining()) {
            val id = String(ByteArray(4).also { buffer.get(it) })
            val body = ByteArray(buffer.int).also { buffer.get(it) }
            // Every edit must leave the audio bytes untouched.
            if (id == "data") assertArrayEquals(audio, body)
            // Unknown chunk ids show up as '?', so an unexpected chunk makes the layout comparison
            // fail.
            letters.append(mapOf("data" to 'D', "LIST" to 'L', "id3 " to 'I', "JUNK" to 'J')[id] ?: '?')
            // Skips the pad byte after an odd body, mirroring chunk; for the 11-byte data body it
            // moves one extra byte.
            buffer.position(buffer.position() + body.size % 2)
        }
        return letters.toString()
    }

    /**
     * A null title means the reader found no tag of that kind in the file.
     */
    private fun assertTags(file: File, layout: String, infoTitle: String?, id3Title: String?) {
        assertEquals(layout, layout(file))
        val tag = WavTagReader("").read(file.toPath())
        assertEquals(infoTitle, if (tag.isExistingInfoTag) tag.infoTag.getFirst(TITLE) else null)
        assertEquals(id3Title, if (tag.isExistingId3Tag) tag.iD3Tag.getFirst(TITLE) else null)
    }

    /**
     * Sets both options before mc.b_2() is called, then gives the tag TITLE New in its INFO and
     * ID3 parts; the returned file has already been edited.
     */
    private fun write(layout: String, option: WavSaveOption, active: WavOptions): File {
        TagOptionSingleton.getInstance().wavOptions = active
        Yb.d_2.c().b = option
        val tag = mc.b_2()
        tag.infoTag.setField(TITLE, "New")
        tag.iD3Tag.setField(TITLE, "New")
        return wav(layout).also { WavTagEditor().c(tag, RandomAccessFile(it, "rw"), null) }
    }

    /**
     * Runs after each test so the options one test set do not carry into the next.
     */
    @After
    fun resetOptions() {
        TagOptionSingleton.getInstance().setToDefault()
        Yb.d_2.c().b = SAVE_BOTH
    }

    @Test
    fun writesTheTagUnderEachSaveOption() {
        // Old chunks, in the middle or at the end, go; the new ones end the file
        assertTags(write("LDI", SAVE_BOTH, READ_ID3_ONLY), "DLI", "New", "New")
        // A file with no tags still gets both under SAVE_BOTH.
        assertTags(write("D", SAVE_BOTH, READ_INFO_ONLY), "DLI", "New", "New")
        // Only the active part is written, the other is dropped
        assertTags(write("DI", SAVE_ACTIVE, READ_INFO_ONLY), "DL", "New", null)
        // JUNK stays where it was; the old LIST is dropped and only the id3 chunk is written,
        // after JUNK.
        assertTags(write("LDJ", SAVE_ACTIVE, READ_ID3_ONLY), "DJI", null, "New")
        // The other part is written only where the file had one
        assertTags(write("ID", SAVE_EXISTING_AND_ACTIVE, READ_INFO_ONLY), "DLI", "New", "New")
        // No id3 chunk existed, so only the INFO part is written, after JUNK.
        assertTags(write("DJ", SAVE_EXISTING_AND_ACTIVE, READ_INFO_ONLY), "DJL", "New", null)
        // LIST is written before id3 even when ID3 is the active part.
        assertTags(write("LD", SAVE_EXISTING_AND_ACTIVE, READ_ID3_ONLY), "DLI", "New", "New")
        // Without an existing LIST, only id3 is added.
        assertTags(write("D", SAVE_EXISTING_AND_ACTIVE, READ_ID3_ONLY), "DI", null, "New")
    }

    @Test
    fun deletesTheTagsInEveryLayout() {
        // Both adjacent at the end or in the middle, apart with either or neither at the end, one alone
        for (layout in listOf("DLI", "DIL", "LID", "ILD", "LDI", "IDL", "LDIJ", "DL", "LD", "DI", "ID")) {
            val file = wav(layout)
            RandomAccessFile(file, "rw").use { WavTagEditor().b(it, null) }
            // The layout is the failure message; "LDIJ", for example, must end as "DJ", with data
            // and JUNK in their order.
            assertEquals(layout, layout.filter { it in "DJ" }, layout(file))
            // Passing the file's own layout leaves only the tag checks: neither tag may be found.
            assertTags(file, layout(file), null, null)
        }
    }

    @Test
    fun tellsWavFilesAndRefusesTooShortOnes() {
        RandomAccessFile(wav("D"), "r").use { assertTrue(WavFileChecker.isWavFile(it)) }
        // A complete 12-byte header of form AVI is rejected without an exception.
        val avi = dir.newFile().apply { writeBytes("RIFF".toByteArray() + le(4) + "AVI ".toByteArray()) }
        RandomAccessFile(avi, "r").use { assertFalse(WavFileChecker.isWavFile(it)) }
        // Only 11 bytes, shorter than the 12-byte RIFF header, so the check throws instead of
        // answering.
        val short = dir.newFile().apply { writeBytes("RIFF".toByteArray() + le(3) + "WAV".toByteArray()) }
        RandomAccessFile(short, "r").use { assertThrows(CannotReadException::class.java) { WavFileChecker.isWavFile(it) } }
        // The editor refuses both and leaves them as they were
        for (file in listOf(avi, short)) {
            // Bytes before the call, compared with the file after the exception.
            val bytes = file.readBytes()
            RandomAccessFile(file, "rw").use { assertThrows(CannotWriteException::class.java) { WavTagEditor().b(it, null) } }
            assertArrayEquals(bytes, file.readBytes())
        }
    }
}
