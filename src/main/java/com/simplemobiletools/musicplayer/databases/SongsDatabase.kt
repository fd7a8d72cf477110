/*
 * Declares the Room database that holds tracks, playlists, queue items, artists, albums and
 * genres, and gives out one shared instance of it. Each table is reached through its abstract DAO
 * getter, whose body Room generates. The tab pages all call getInstance, so they share one
 * database object, one connection pool and one invalidation tracker instead of opening the file
 * again on every load.
 */
package com.simplemobiletools.musicplayer.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.simplemobiletools.musicplayer.daos.AlbumsDao
import com.simplemobiletools.musicplayer.daos.ArtistsDao
import com.simplemobiletools.musicplayer.daos.GenresDao
import com.simplemobiletools.musicplayer.daos.PlaylistsDao
import com.simplemobiletools.musicplayer.daos.QueueDao
import com.simplemobiletools.musicplayer.daos.TracksDao
import com.simplemobiletools.musicplayer.models.QueueItem
import library.Album
import library.Artist
import library.Genre
import library.Playlist
import library.Track

/**
 * Version 13 must be raised whenever an entity's columns change, or Room refuses to open the
 * existing file. The builder below sets no migration or destructive fallback.
 */
@Database(entities = [Track::class, Playlist::class, QueueItem::class, Artist::class, Album::class, Genre::class], version = 13)
abstract class SongsDatabase : RoomDatabase() {
    abstract fun getQueueDao(): QueueDao

    abstract fun getArtistsDao(): ArtistsDao

    abstract fun getAlbumsDao(): AlbumsDao

    abstract fun getGenresDao(): GenresDao

    abstract fun getTracksDao(): TracksDao

    abstract fun getPlaylistsDao(): PlaylistsDao

    companion object {
        @Volatile
        private var db: SongsDatabase? = null

        /** The app's one database, built on first use (Room finds SongsDatabase_Impl by name). */
        @JvmStatic
        fun getInstance(context: Context): SongsDatabase {
            // This is double-checked locking. The lock-free read serves every call after the
            // first. The second null check inside synchronized stops two threads that both saw
            // null from each building a database. The application context is used so that the
            // singleton keeps no activity alive.
            return db ?: synchronized(this) {
                db ?: Room.databaseBuilder(context.applicationContext, SongsDatabase::class.java, "songs.db")
                    .build()
                    .also { db = it }
            }
        }
    }
}
