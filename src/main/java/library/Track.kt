package library

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A track, the row of table `tracks`. The same file may sit in several playlists, once in each
 * (playlistId 0 is the library itself). trackNumber is the number of the track on its album.
 */
@Entity(tableName = "tracks", indices = [Index(value = ["media_store_id", "playlist_id"], unique = true)])
data class Track(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Long,
    @ColumnInfo(name = "media_store_id") @JvmField var mediaStoreId: Long,
    @ColumnInfo(name = "title") @JvmField var title: String,
    @ColumnInfo(name = "artist") @JvmField var artist: String,
    @ColumnInfo(name = "path") @JvmField var path: String,
    @ColumnInfo(name = "duration") @JvmField var duration: Int,
    @ColumnInfo(name = "album") @JvmField var album: String,
    @ColumnInfo(name = "genre") @JvmField var genre: String,
    @ColumnInfo(name = "cover_art") @JvmField var coverArt: String,
    @ColumnInfo(name = "playlist_id") @JvmField var playlistId: Int,
    @ColumnInfo(name = "track_id") @JvmField var trackNumber: Int,
    @ColumnInfo(name = "folder_name") @JvmField var folderName: String,
    @ColumnInfo(name = "album_id") @JvmField var albumId: Long,
    @ColumnInfo(name = "artist_id") @JvmField var artistId: Long,
    @ColumnInfo(name = "genre_id") @JvmField var genreId: Long,
    @ColumnInfo(name = "year") @JvmField var year: Int,
    @ColumnInfo(name = "date_added") @JvmField var dateAdded: Int,
    @ColumnInfo(name = "order_in_playlist") @JvmField var orderInPlaylist: Int,
    @ColumnInfo(name = "flags") @JvmField var flags: Int,
) : ListItem()
