/*
 * Runs the track queries through Room. insertAll writes a batch through one insertion adapter
 * inside a transaction. getTracksFromPlaylist binds the playlist id, reads every column by name
 * and builds a Track for each row. The two deletes reuse shared prepared statements. The column
 * named track_id holds Track.trackNumber, while id is the row's own key.
 */
package com.simplemobiletools.musicplayer.daos

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.lang.Class
import kotlin.collections.List
import library.Track

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class TracksDao_Impl(
  __db: RoomDatabase,
) : TracksDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfTrack: EntityInsertionAdapter<Track>
  init {
    this.__db = __db
    // Created once; every insert reuses its statement and binds 19 values in the order of the
    // column list.
    this.__insertionAdapterOfTrack = object : EntityInsertionAdapter<Track>(__db) {
      // An id of 0 is bound as NULL, so SQLite picks the next id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tracks` (`id`,`media_store_id`,`title`,`artist`,`path`,`duration`,`album`,`genre`,`cover_art`,`playlist_id`,`track_id`,`folder_name`,`album_id`,`artist_id`,`genre_id`,`year`,`date_added`,`order_in_playlist`,`flags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions must follow the query's column list: 1 is id, 10 is playlist_id, 11 is track_id,
      // which takes trackNumber, and 18 is order_in_playlist.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Track) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.mediaStoreId)
        statement.bindString(3, entity.title)
        statement.bindString(4, entity.artist)
        statement.bindString(5, entity.path)
        statement.bindLong(6, entity.duration.toLong())
        statement.bindString(7, entity.album)
        statement.bindString(8, entity.genre)
        statement.bindString(9, entity.coverArt)
        statement.bindLong(10, entity.playlistId.toLong())
        statement.bindLong(11, entity.trackNumber.toLong())
        statement.bindString(12, entity.folderName)
        statement.bindLong(13, entity.albumId)
        statement.bindLong(14, entity.artistId)
        statement.bindLong(15, entity.genreId)
        statement.bindLong(16, entity.year.toLong())
        statement.bindLong(17, entity.dateAdded.toLong())
        statement.bindLong(18, entity.orderInPlaylist.toLong())
        statement.bindLong(19, entity.flags.toLong())
      }
    }
  }

  /**
   * One transaction for the whole list, so a batch from addTracks lands whole or not at all. Rows
   * with id 0 get fresh ids; any other id replaces the row that has it.
   */
  public override fun insertAll(tracks: List<Track>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfTrack.insert(tracks)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Binds the playlist id as the only argument; an id with no rows gives an empty list.
   */
  public override fun getTracksFromPlaylist(playlistId: Int): List<Track> {
    val _sql: String = "SELECT * FROM tracks WHERE playlist_id = ? ORDER BY order_in_playlist"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, playlistId.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfMediaStoreId: Int = getColumnIndexOrThrow(_cursor, "media_store_id")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfArtist: Int = getColumnIndexOrThrow(_cursor, "artist")
      val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
      val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
      val _cursorIndexOfAlbum: Int = getColumnIndexOrThrow(_cursor, "album")
      val _cursorIndexOfGenre: Int = getColumnIndexOrThrow(_cursor, "genre")
      val _cursorIndexOfCoverArt: Int = getColumnIndexOrThrow(_cursor, "cover_art")
      val _cursorIndexOfPlaylistId: Int = getColumnIndexOrThrow(_cursor, "playlist_id")
      // The track_id column is read into trackNumber, matching the mapping in bind.
      val _cursorIndexOfTrackNumber: Int = getColumnIndexOrThrow(_cursor, "track_id")
      val _cursorIndexOfFolderName: Int = getColumnIndexOrThrow(_cursor, "folder_name")
      val _cursorIndexOfAlbumId: Int = getColumnIndexOrThrow(_cursor, "album_id")
      val _cursorIndexOfArtistId: Int = getColumnIndexOrThrow(_cursor, "artist_id")
      val _cursorIndexOfGenreId: Int = getColumnIndexOrThrow(_cursor, "genre_id")
      val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
      val _cursorIndexOfDateAdded: Int = getColumnIndexOrThrow(_cursor, "date_added")
      val _cursorIndexOfOrderInPlaylist: Int = getColumnIndexOrThrow(_cursor, "order_in_playlist")
      val _cursorIndexOfFlags: Int = getColumnIndexOrThrow(_cursor, "flags")
      val _result: MutableList<Track> = ArrayList<Track>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Track
        val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
        val _tmpMediaStoreId: Long = _cursor.getLong(_cursorIndexOfMediaStoreId)
        // The text columns are read into non-null Strings, so a NULL in any of them throws here.
        val _tmpTitle: String = _cursor.getString(_cursorIndexOfTitle)
        val _tmpArtist: String = _cursor.getString(_cursorIndexOfArtist)
        val _tmpPath: String = _cursor.getString(_cursorIndexOfPath)
        val _tmpDuration: Int = _cursor.getInt(_cursorIndexOfDuration)
        val _tmpAlbum: String = _cursor.getString(_cursorIndexOfAlbum)
        val _tmpGenre: String = _cursor.getString(_cursorIndexOfGenre)
        val _tmpCoverArt: String = _cursor.getString(_cursorIndexOfCoverArt)
        val _tmpPlaylistId: Int = _cursor.getInt(_cursorIndexOfPlaylistId)
        val _tmpTrackNumber: Int = _cursor.getInt(_cursorIndexOfTrackNumber)
        val _tmpFolderName: String = _cursor.getString(_cursorIndexOfFolderName)
        val _tmpAlbumId: Long = _cursor.getLong(_cursorIndexOfAlbumId)
        val _tmpArtistId: Long = _cursor.getLong(_cursorIndexOfArtistId)
        val _tmpGenreId: Long = _cursor.getLong(_cursorIndexOfGenreId)
        val _tmpYear: Int = _cursor.getInt(_cursorIndexOfYear)
        val _tmpDateAdded: Int = _cursor.getInt(_cursorIndexOfDateAdded)
        val _tmpOrderInPlaylist: Int = _cursor.getInt(_cursorIndexOfOrderInPlaylist)
        val _tmpFlags: Int = _cursor.getInt(_cursorIndexOfFlags)
        // The arguments are positional, so their order must match Track's constructor.
        _item = Track(
            _tmpId, _tmpMediaStoreId, _tmpTitle, _tmpArtist, _tmpPath, _tmpDuration, _tmpAlbum,
            _tmpGenre, _tmpCoverArt, _tmpPlaylistId, _tmpTrackNumber, _tmpFolderName, _tmpAlbumId,
            _tmpArtistId, _tmpGenreId, _tmpYear, _tmpDateAdded, _tmpOrderInPlaylist, _tmpFlags)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * One compiled DELETE kept for reuse; each call acquires it, binds the id and releases it.
   */
  private val __preparedStmtOfDeleteTrack: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    protected override fun createQuery(): String = "DELETE FROM tracks WHERE id = ?"
  }

  /**
   * Removes one row by its own id; the same song's rows in other playlists have other ids and
   * stay.
   */
  public override fun deleteTrack(id: Long) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteTrack.acquire()
    _stmt.bindLong(1, id)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteTrack.release(_stmt)
    }
  }

  private val __preparedStmtOfDeleteTracksOfPlaylist: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    protected override fun createQuery(): String = "DELETE FROM tracks WHERE playlist_id = ?"
  }

  /**
   * Removes every row of one playlist in a single statement; with 0 it empties the library's rows.
   */
  public override fun deleteTracksOfPlaylist(playlistId: Int) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteTracksOfPlaylist.acquire()
    _stmt.bindLong(1, playlistId.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Released in the outer finally block, so it goes back to the shared statement even when the
      // delete fails.
      __preparedStmtOfDeleteTracksOfPlaylist.release(_stmt)
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
