/*
 * Runs the playlist queries through Room. Inserts go through one insertion adapter inside a
 * transaction. getAll maps each cursor row by column name, and deletes reuse one shared prepared
 * statement. Only the id and title columns are written and read.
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
import library.Playlist

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class PlaylistsDao_Impl(
  __db: RoomDatabase,
) : PlaylistsDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfPlaylist: EntityInsertionAdapter<Playlist>
  init {
    this.__db = __db
    // Built once and reused for every insert; bind fills in id and then title, in the query's
    // column order.
    this.__insertionAdapterOfPlaylist = object : EntityInsertionAdapter<Playlist>(__db) {
      // An id of 0 is bound as NULL, so SQLite picks the next id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `playlists` (`id`,`title`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Playlist) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.title)
      }
    }
  }

  /**
   * One row per call, in its own transaction. Inserting id 0 returns the fresh id SQLite chose;
   * inserting id 5 replaces row 5 and returns 5.
   */
  public override fun insert(playlist: Playlist): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfPlaylist.insertAndReturnId(playlist)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getAll(): List<Playlist> {
    val _sql: String = "SELECT * FROM playlists"
    // A pooled query with no arguments, handed back by release in the finally block.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Looking a column up by name throws if the result lacks it.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _result: MutableList<Playlist> = ArrayList<Playlist>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        // trackCount is not a column, so the row is read into the no-arg constructor's object.
        val _item: Playlist = Playlist()
        _item.id = _cursor.getInt(_cursorIndexOfId)
        _item.title = _cursor.getString(_cursorIndexOfTitle)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * One compiled DELETE shared across calls; acquire and release bracket each use.
   */
  private val __preparedStmtOfDeletePlaylist: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    protected override fun createQuery(): String = "DELETE FROM playlists WHERE id = ?"
  }

  /**
   * Deleting an id that has no row changes nothing and raises no error.
   */
  public override fun deletePlaylist(id: Int) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeletePlaylist.acquire()
    _stmt.bindLong(1, id.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Released even when the delete throws, so the shared statement can be acquired again.
      __preparedStmtOfDeletePlaylist.release(_stmt)
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
