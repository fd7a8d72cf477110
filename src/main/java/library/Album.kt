/*
 * Room entity for the `albums` table; it also extends ListItem, so an album row can sit in the
 * same lists as other ListItem types.
 */
package library

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 lets Room assign the key on insert. id, trackCnt and dateAdded are
 * var, so they can be changed after construction.
 */
@Entity(tableName = "albums", indices = [Index(value = ["id"], unique = true)])
data class Album (
    @PrimaryKey(autoGenerate = true)
    @JvmField var id: Long,
    @ColumnInfo(name = "artist")
    @JvmField val artist: String,
    @ColumnInfo(name = "title")
    @JvmField val title: String,
    @ColumnInfo(name = "cover_art")
    @JvmField val coverArt: String,
    @ColumnInfo(name = "year")
    @JvmField val year: Int,
    @ColumnInfo(name = "track_cnt")
    @JvmField var trackCnt: Int,
    @ColumnInfo(name = "artist_id")
    @JvmField val artistId: Long,
    @ColumnInfo(name = "date_added")
    @JvmField var dateAdded: Int,
) : ListItem()
