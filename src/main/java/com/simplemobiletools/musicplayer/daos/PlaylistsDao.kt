/*
 * Room queries on the playlists table: insert replaces any row with the same id and returns its
 * row id, and delete removes one row.
 */
package com.simplemobiletools.musicplayer.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import library.Playlist

@Dao
interface PlaylistsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(playlist: Playlist): Long

    @Query("SELECT * FROM playlists")
    fun getAll(): List<Playlist>

    @Query("DELETE FROM playlists WHERE id = :id")
    fun deletePlaylist(id: Int)
}
