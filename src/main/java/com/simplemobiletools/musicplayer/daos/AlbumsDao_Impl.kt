/*
 * Implements the query-less AlbumsDao: it only keeps the RoomDatabase it is built with and reports
 * no type converters.
 */
package com.simplemobiletools.musicplayer.daos

import androidx.room.RoomDatabase
import java.lang.Class
import kotlin.collections.List

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class AlbumsDao_Impl(
  __db: RoomDatabase,
) : AlbumsDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
