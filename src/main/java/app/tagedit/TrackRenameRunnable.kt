package app.tagedit

import android.media.MediaScannerConnection
import android.util.Log
import library.Track
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import java.io.File

/** Writes the track's title, artist and album into its file at newPath, then has the media library read it again. */
class TrackRenameRunnable(
    private val host: TrackEditor,
    private val newPath: String,
    private val track: Track,
    private val oldPath: String,
) : Runnable {
    override fun run() {
        try {
            val audioFile = AudioFileIO.read(File(newPath))
            val tag = audioFile.tagOrCreateAndSetDefault
            tag.setField(FieldKey.TITLE, track.title)
            tag.setField(FieldKey.ARTIST, track.artist)
            tag.setField(FieldKey.ALBUM, track.album)
            audioFile.commit()
        } catch (e: Exception) {
            Log.w("TrackRenameRunnable", "Could not write the tags of $newPath", e)
        }
        MediaScannerConnection.scanFile(host.activity.applicationContext, arrayOf(oldPath, newPath).distinct().toTypedArray(), null, null)
    }
}
