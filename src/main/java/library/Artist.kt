/*
 * Room entity for the `artists` table, holding each artist's counts of albums and tracks and an
 * album art string.
 */
package library

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Only title is val; id, both counts and albumArt can be changed in place.
 */
@Entity(tableName = "artists", indices = [Index(value = ["id"], unique = true)])
data class Artist (
    @PrimaryKey(autoGenerate = true)
    @JvmField var id: Long,
    @ColumnInfo(name = "title")
    @JvmField val title: String,
    @ColumnInfo(name = "album_cnt")
    @JvmField var albumCnt: Int,
    @ColumnInfo(name = "track_cnt")
    @JvmField var trackCnt: Int,
    @ColumnInfo(name = "album_art")
    @JvmField var albumArt: String,
)
