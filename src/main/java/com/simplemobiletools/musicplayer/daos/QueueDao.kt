/*
 * Room queries on queue_items: insertAll replaces clashing rows, getAll returns them in
 * track_order, getCurrent returns the row flagged is_current or null, and deleteAll empties the
 * table.
 */
package com.simplemobiletools.musicplayer.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.simplemobiletools.musicplayer.models.QueueItem

@Dao
interface QueueDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<QueueItem>)

    @Query("SELECT * FROM queue_items ORDER BY track_order")
    fun getAll(): List<QueueItem>

    @Query("SELECT * FROM queue_items WHERE is_current = 1 LIMIT 1")
    fun getCurrent(): QueueItem?

    @Query("DELETE FROM queue_items")
    fun deleteAll()
}
