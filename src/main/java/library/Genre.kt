/*
 * Room entity for the `genres` table, holding a title, a track count and an album art string for
 * each genre.
 */
package library

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "genres", indices = [Index(value = ["id"], unique = true)])
data class Genre(
    @PrimaryKey(autoGenerate = true)
    @JvmField var id: Long,
    @ColumnInfo(name = "title")
    @JvmField val title: String,
    @ColumnInfo(name = "track_cnt")
    @JvmField var trackCnt: Int,
    @ColumnInfo(name = "album_art")
    @JvmField var albumArt: String
)
