/*
 * Reads the audio file at newPath, writes the title, artist and album of track into its tags, then
 * asks the media scanner to scan both paths. WAV files go through WavTagEditor; every other format
 * is saved by jaudiotagger's commit.
 */
package app.tagedit

import android.media.MediaScannerConnection
import android.util.Log
import audio.wav.WavTagEditor
import library.Track
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag
import org.jaudiotagger.tag.wav.WavTag
import java.io.File
import java.io.RandomAccessFile

/** Writes the track's title, artist and album into its file at newPath, then has the media library read it again. */
class TrackRenameRunnable(
    private val host: TrackEditor,
    private val newPath: String,
    private val track: Track,
    private val oldPath: String,
) : Runnable {
    override fun run() {
        try {
            val file = File(newPath)
            val audioFile = AudioFileIO.read(file)
            if (file.extension.equals("wav", true)) {
                // The app's own WAV writer, under its save option: both the LIST-INFO and the ID3 part get the new fields
                val tag = mc.b_2()
                (audioFile.tag as? WavTag)?.let {
                    // The INFO and ID3 parts are carried over only when the read tag is a WavTag,
                    // so their other fields are kept.
                    tag.setInfoTag(it.infoTag)
                    tag.setID3Tag(it.iD3Tag)
                }
                listOf(tag.infoTag, tag.iD3Tag).forEach { setFields(it) }
                WavTagEditor().c(tag, RandomAccessFile(file, "rw"), null)
            } else {
                // Creates a default tag when the file has none, so a tagless file still gets the
                // fields.
                setFields(audioFile.tagOrCreateAndSetDefault)
                audioFile.commit()
            }
        } catch (e: Exception) {
            // A failure is only logged; the scan below runs anyway.
            Log.w("TrackRenameRunnable", "Could not write the tags of $newPath", e)
        }
        // distinct scans a path only once when the name did not change.
        MediaScannerConnection.scanFile(host.activity.applicationContext, arrayOf(oldPath, newPath).distinct().toTypedArray(), null, null)
    }

    private fun setFields(tag: Tag) {
        tag.setField(FieldKey.TITLE, track.title)
        tag.setField(FieldKey.ARTIST, track.artist)
        tag.setField(FieldKey.ALBUM, track.album)
    }
}
