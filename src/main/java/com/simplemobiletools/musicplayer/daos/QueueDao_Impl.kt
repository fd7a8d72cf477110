/*
 * Runs the queue queries through Room. Each item is stored as its track id, its place in the
 * queue, its current flag as 0 or 1, and its last playback position. Reads turn each row back into
 * a QueueItem by column name. Writes run inside a transaction, so a batch lands whole or not at
 * all.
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
import com.simplemobiletools.musicplayer.models.QueueItem
import java.lang.Class
import kotlin.collections.List

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class QueueDao_Impl(
  __db: RoomDatabase,
) : QueueDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfQueueItem: EntityInsertionAdapter<QueueItem>
  init {
    this.__db = __db
    this.__insertionAdapterOfQueueItem = object : EntityInsertionAdapter<QueueItem>(__db) {
      // Unlike the track and playlist inserts, track_id is bound as given, with no nullif, so an
      // item keeps the id it carries.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `queue_items` (`track_id`,`track_order`,`is_current`,`last_position`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: QueueItem) {
        statement.bindLong(1, entity.trackId)
        statement.bindLong(2, entity.trackOrder.toLong())
        // The flag is stored as 1 or 0, and any non-zero value reads back as true.
        val _tmp: Int = if (entity.isCurrent) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.lastPosition.toLong())
      }
    }
  }

  /**
   * The whole list goes in one transaction, so if one row fails none are kept; an empty list
   * writes nothing.
   */
  public override fun insertAll(items: List<QueueItem>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfQueueItem.insert(items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Rows come back in ascending track_order; rows with equal orders have no set order between
   * them.
   */
  public override fun getAll(): List<QueueItem> {
    val _sql: String = "SELECT * FROM queue_items ORDER BY track_order"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfTrackId: Int = getColumnIndexOrThrow(_cursor, "track_id")
      val _cursorIndexOfTrackOrder: Int = getColumnIndexOrThrow(_cursor, "track_order")
      val _cursorIndexOfIsCurrent: Int = getColumnIndexOrThrow(_cursor, "is_current")
      val _cursorIndexOfLastPosition: Int = getColumnIndexOrThrow(_cursor, "last_position")
      // Sized from the row count, so the list does not need to grow while it fills.
      val _result: MutableList<QueueItem> = ArrayList<QueueItem>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: QueueItem
        val _tmpTrackId: Long = _cursor.getLong(_cursorIndexOfTrackId)
        val _tmpTrackOrder: Int = _cursor.getInt(_cursorIndexOfTrackOrder)
        val _tmp: Int = _cursor.getInt(_cursorIndexOfIsCurrent)
        val _tmpIsCurrent: Boolean = _tmp != 0
        val _tmpLastPosition: Int = _cursor.getInt(_cursorIndexOfLastPosition)
        _item = QueueItem(_tmpTrackId, _tmpTrackOrder, _tmpIsCurrent, _tmpLastPosition)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns null when no row is flagged. If several rows are flagged, LIMIT 1 keeps whichever
   * SQLite yields first, because the query has no ORDER BY.
   */
  public override fun getCurrent(): QueueItem? {
    val _sql: String = "SELECT * FROM queue_items WHERE is_current = 1 LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfTrackId: Int = getColumnIndexOrThrow(_cursor, "track_id")
      val _cursorIndexOfTrackOrder: Int = getColumnIndexOrThrow(_cursor, "track_order")
      val _cursorIndexOfIsCurrent: Int = getColumnIndexOrThrow(_cursor, "is_current")
      val _cursorIndexOfLastPosition: Int = getColumnIndexOrThrow(_cursor, "last_position")
      val _result: QueueItem?
      if (_cursor.moveToFirst()) {
        val _tmpTrackId: Long = _cursor.getLong(_cursorIndexOfTrackId)
        val _tmpTrackOrder: Int = _cursor.getInt(_cursorIndexOfTrackOrder)
        val _tmp: Int = _cursor.getInt(_cursorIndexOfIsCurrent)
        val _tmpIsCurrent: Boolean = _tmp != 0
        val _tmpLastPosition: Int = _cursor.getInt(_cursorIndexOfLastPosition)
        _result = QueueItem(_tmpTrackId, _tmpTrackOrder, _tmpIsCurrent, _tmpLastPosition)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    protected override fun createQuery(): String = "DELETE FROM queue_items"
  }

  /**
   * Clears every item in one transaction; afterwards getAll is empty and getCurrent returns null.
   */
  public override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Handed back even if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
