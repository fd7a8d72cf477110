/*
 * Room queries on the tracks table. Each row belongs to one playlist_id, so a song in two
 * playlists is two rows with separate ids, and reads come back sorted by order_in_playlist.
 */
package com.simplemobiletools.musicplayer.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import library.Track

@Dao
interface TracksDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(tracks: List<Track>)

    /** Playlist 0 holds the library's own tracks. */
    @Query("SELECT * FROM tracks WHERE playlist_id = :playlistId ORDER BY order_in_playlist")
    fun getTracksFromPlaylist(playlistId: Int): List<Track>

    @Query("DELETE FROM tracks WHERE id = :id")
    fun deleteTrack(id: Long)

    @Query("DELETE FROM tracks WHERE playlist_id = :playlistId")
    fun deleteTracksOfPlaylist(playlistId: Int)
}
