package library

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/** The row of table `playlists`; trackCount is counted, not stored. */
@Entity(tableName = "playlists", indices = [Index(value = ["id"], unique = true)])
data class Playlist(@PrimaryKey(autoGenerate = true) @JvmField var id: Int, @ColumnInfo(name = "title") @JvmField var title: String, @Ignore @JvmField var trackCount: Int)
{
    /**
     * No-arg constructor gives id 0, an empty title and zero tracks.
     */
    constructor() : this(0, "", 0)
}
