package com.simplemobiletools.musicplayer.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A track in the playback queue; lastPosition is in seconds. */
@Entity(tableName = "queue_items")
data class QueueItem(
    @PrimaryKey @ColumnInfo(name = "track_id") @JvmField var trackId: Long,
    @ColumnInfo(name = "track_order") @JvmField var trackOrder: Int,
    @ColumnInfo(name = "is_current") @JvmField var isCurrent: Boolean,
    @ColumnInfo(name = "last_position") @JvmField var lastPosition: Int,
)
