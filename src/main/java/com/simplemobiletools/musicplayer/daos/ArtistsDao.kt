/*
 * A Room DAO for artists that declares no queries.
 */
package com.simplemobiletools.musicplayer.daos

import androidx.room.Dao

@Dao
interface ArtistsDao
