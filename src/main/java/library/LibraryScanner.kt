/*
 * Syncs playlist 0 with MediaStore in one pass. It queries every audio row not flagged as
 * non-music and maps each row to a Track. It then deletes library rows whose MediaStore id has
 * gone and inserts the new list. Existing rows are matched by MediaStore id, so their row ids
 * survive a rescan.
 */
package library

import android.content.Context
import android.os.Build
import android.provider.MediaStore.Audio.Media
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import java.io.File

/** Fills the library (the tracks of playlist 0) with the device's music files as MediaStore lists them. */
object LibraryScanner {
    /** Runs off the UI thread. False when MediaStore gave no answer; the library then stays as it was. */
    @JvmStatic
    fun scan(context: Context): Boolean {
        // Genre columns are requested only on Android 11 and later. Older devices store an empty
        // genre and a genre id of 0.
        val withGenre = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        val columns = listOf(Media._ID, Media.TITLE, Media.ARTIST, Media.ALBUM, Media.DURATION, Media.DATA, Media.YEAR, Media.TRACK,
            Media.DATE_ADDED, Media.ALBUM_ID, Media.ARTIST_ID) + if (withGenre) listOf(Media.GENRE, Media.GENRE_ID) else emptyList()
        // The selection IS_MUSIC != "0" drops rows flagged as non-music. A null cursor means the
        // provider gave no answer, and the database is not touched.
        val cursor = context.contentResolver.query(Media.EXTERNAL_CONTENT_URI, columns.toTypedArray(), "${Media.IS_MUSIC} != ?", arrayOf("0"), null)
            ?: return false
        val dao = SongsDatabase.getInstance(context).getTracksDao()
        // A file already in the library keeps its row id, which the stored queue points at
        val old = dao.getTracksFromPlaylist(0).associateBy { it.mediaStoreId }
        // The list is filled completely before any write, so an exception while reading the cursor
        // leaves the library unchanged.
        val tracks = ArrayList<Track>()
        // use closes the cursor even when getColumnIndexOrThrow throws for a missing column.
        cursor.use {
            // Null text columns become "", so Track's non-null strings always get a value.
            fun text(column: String) = it.getString(it.getColumnIndexOrThrow(column)).orEmpty()
            fun number(column: String) = it.getLong(it.getColumnIndexOrThrow(column))
            while (it.moveToNext()) {
                val id = number(Media._ID)
                val path = text(Media.DATA)
                // A new file gets id 0, while a known file reuses its old row id. Duration is
                // stored in whole seconds, truncated: 185999 ms becomes 185. folderName is the
                // file's last folder, so /storage/X/Music/Rock/a.mp3 gives Rock.
                tracks += Track(old[id]?.id ?: 0, id, text(Media.TITLE), text(Media.ARTIST), path, (number(Media.DURATION) / 1000).toInt(),
                    text(Media.ALBUM), if (withGenre) text(Media.GENRE) else "", "", 0, number(Media.TRACK).toInt(),
                    File(path).parentFile?.name.orEmpty(), number(Media.ALBUM_ID), number(Media.ARTIST_ID),
                    if (withGenre) number(Media.GENRE_ID) else 0, number(Media.YEAR).toInt(), number(Media.DATE_ADDED).toInt(), 0, 0)
            }
        }
        // A set of the ids seen in this scan, for fast membership tests below.
        val found = tracks.map { it.mediaStoreId }.toSet()
        // Rows for files MediaStore no longer lists are deleted one by one, before the insert.
        old.values.filter { it.mediaStoreId !in found }.forEach { dao.deleteTrack(it.id) }
        // Writes every track of this scan, old and new alike.
        dao.insertAll(tracks)
        // True means MediaStore answered, even with zero rows. An empty answer leaves found empty,
        // so the whole library is deleted.
        return true
    }
}
