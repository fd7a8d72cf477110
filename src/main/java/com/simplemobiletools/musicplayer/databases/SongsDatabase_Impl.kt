/*
 * Defines the SQLite schema, at version 13, behind the music player's Room database and hands out
 * the data-access objects that read and write it. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates, drops, opens and checks six tables: tracks, playlists, queue_items, artists,
 * albums and genres. The same six table names recur in createInvalidationTracker and
 * clearAllTables, so a table added to one place must be added to all of them. Each DAO getter
 * lazily builds one implementation bound to this database instance and reuses it for every later
 * call.
 */
package com.simplemobiletools.musicplayer.databases

import android.os.Build
import androidx.room.migration.AutoMigrationSpec
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.simplemobiletools.musicplayer.daos.AlbumsDao
import com.simplemobiletools.musicplayer.daos.AlbumsDao_Impl
import com.simplemobiletools.musicplayer.daos.ArtistsDao
import com.simplemobiletools.musicplayer.daos.ArtistsDao_Impl
import com.simplemobiletools.musicplayer.daos.GenresDao
import com.simplemobiletools.musicplayer.daos.GenresDao_Impl
import com.simplemobiletools.musicplayer.daos.PlaylistsDao
import com.simplemobiletools.musicplayer.daos.PlaylistsDao_Impl
import com.simplemobiletools.musicplayer.daos.QueueDao
import com.simplemobiletools.musicplayer.daos.QueueDao_Impl
import com.simplemobiletools.musicplayer.daos.TracksDao
import com.simplemobiletools.musicplayer.daos.TracksDao_Impl
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class SongsDatabase_Impl : SongsDatabase() {
  /**
   * Built on first access and then cached, so every caller shares one QueueDao_Impl; Kotlin's
   * default lazy mode synchronizes, so concurrent first calls still create only one instance, and
   * the other five DAO fields below follow the same pattern.
   */
  private val `_queueDao`: Lazy<QueueDao> = lazy {
    QueueDao_Impl(this)
  }

  private val `_artistsDao`: Lazy<ArtistsDao> = lazy {
    ArtistsDao_Impl(this)
  }

  private val `_albumsDao`: Lazy<AlbumsDao> = lazy {
    AlbumsDao_Impl(this)
  }

  private val `_genresDao`: Lazy<GenresDao> = lazy {
    GenresDao_Impl(this)
  }

  private val `_tracksDao`: Lazy<TracksDao> = lazy {
    TracksDao_Impl(this)
  }

  private val `_playlistsDao`: Lazy<PlaylistsDao> = lazy {
    PlaylistsDao_Impl(this)
  }

  /**
   * Builds the helper Room opens connections through; nothing touches disk here, and the
   * delegate's hooks run only when a connection is first opened.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate carries schema version 13, and the two hash strings passed after it are what
    // RoomOpenHelper compares against the identity row stored in the database when deciding
    // whether the schema on disk matches this code.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(13) {
      // Runs only for a brand-new database; every statement uses IF NOT EXISTS, so re-running it
      // leaves existing tables and rows untouched.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_store_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `path` TEXT NOT NULL, `duration` INTEGER NOT NULL, `album` TEXT NOT NULL, `genre` TEXT NOT NULL, `cover_art` TEXT NOT NULL, `playlist_id` INTEGER NOT NULL, `track_id` INTEGER NOT NULL, `folder_name` TEXT NOT NULL, `album_id` INTEGER NOT NULL, `artist_id` INTEGER NOT NULL, `genre_id` INTEGER NOT NULL, `year` INTEGER NOT NULL, `date_added` INTEGER NOT NULL, `order_in_playlist` INTEGER NOT NULL, `flags` INTEGER NOT NULL)")
        // The same media store track may appear once per playlist_id value: inserting
        // (media_store_id 5, playlist_id 2) twice fails the unique index, while (5, 2) and (5, 3)
        // can coexist.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tracks_media_store_id_playlist_id` ON `tracks` (`media_store_id`, `playlist_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playlists_id` ON `playlists` (`id`)")
        // track_id is the whole primary key, so a track can occupy at most one row of the queue
        // regardless of its track_order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `queue_items` (`track_id` INTEGER NOT NULL, `track_order` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, `last_position` INTEGER NOT NULL, PRIMARY KEY(`track_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `artists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `album_cnt` INTEGER NOT NULL, `track_cnt` INTEGER NOT NULL, `album_art` TEXT NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_artists_id` ON `artists` (`id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `albums` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artist` TEXT NOT NULL, `title` TEXT NOT NULL, `cover_art` TEXT NOT NULL, `year` INTEGER NOT NULL, `track_cnt` INTEGER NOT NULL, `artist_id` INTEGER NOT NULL, `date_added` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_albums_id` ON `albums` (`id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `genres` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `track_cnt` INTEGER NOT NULL, `album_art` TEXT NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_genres_id` ON `genres` (`id`)")
        // The master table holds a single row at a fixed id whose identity_hash must equal the
        // first hash passed to RoomOpenHelper; INSERT OR REPLACE keeps exactly one such row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7cc50ecee4eade523754a064beb4aae')")
      }

      // Used when Room rebuilds the schema destructively; all six tables are dropped first and
      // listeners are told only afterwards, so they see the emptied database.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `tracks`")
        db.execSQL("DROP TABLE IF EXISTS `playlists`")
        db.execSQL("DROP TABLE IF EXISTS `queue_items`")
        db.execSQL("DROP TABLE IF EXISTS `artists`")
        db.execSQL("DROP TABLE IF EXISTS `albums`")
        db.execSQL("DROP TABLE IF EXISTS `genres`")
        // mCallbacks is null when the builder registered no callbacks, so the loop is skipped
        // instead of failing.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Called after createAllTables has built a fresh database, so registered callbacks can seed
      // rows into tables that already exist.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is stored and the invalidation tracker is set up on this connection before any
      // user onOpen callback runs, so queries those callbacks issue go through a fully prepared
      // database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any migration step so FTS sync triggers cannot fire while a migration rewrites
      // tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing to restore after migration in this schema.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares each table's expected shape with what is read from the database; the first
      // mismatch returns false with an Expected/Found message, so later tables are not checked on
      // that run.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity matches the 19 columns listed below; each Column gives name, SQL type, NOT
        // NULL, position in the primary key and default.
        val _columnsTracks: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(19)
        // Primary-key position 1 marks id as the first and only key column, while every other
        // column here passes 0, meaning it is not part of the key.
        _columnsTracks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("media_store_id", TableInfo.Column("media_store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("album", TableInfo.Column("album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("genre", TableInfo.Column("genre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("cover_art", TableInfo.Column("cover_art", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("playlist_id", TableInfo.Column("playlist_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("track_id", TableInfo.Column("track_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("folder_name", TableInfo.Column("folder_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("album_id", TableInfo.Column("album_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("artist_id", TableInfo.Column("artist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("genre_id", TableInfo.Column("genre_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("year", TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("date_added", TableInfo.Column("date_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("order_in_playlist", TableInfo.Column("order_in_playlist", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("flags", TableInfo.Column("flags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // tracks declares no foreign keys, so the expected set is empty and an existing table with
        // any foreign key would fail the comparison.
        val _foreignKeysTracks: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTracks: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // Must match the unique index created in createAllTables in name, uniqueness, column order
        // and ASC ordering, or validation reports a mismatch.
        _indicesTracks.add(TableInfo.Index("index_tracks_media_store_id_playlist_id", true,
            listOf("media_store_id", "playlist_id"), listOf("ASC", "ASC")))
        val _infoTracks: TableInfo = TableInfo("tracks", _columnsTracks, _foreignKeysTracks,
            _indicesTracks)
        // Reads the live columns, foreign keys and indices of the tracks table so they can be
        // compared with the expected description.
        val _existingTracks: TableInfo = TableInfo.read(db, "tracks")
        // TableInfo equality covers the table name, columns, foreign keys and indices, so a
        // changed column type, nullability or index each produces the Expected/Found message
        // below.
        if (!_infoTracks.equals(_existingTracks)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              tracks(com.simplemobiletools.musicplayer.models.Track).
               Expected:
              """.trimIndent() + "\n"
                  + _infoTracks + "\n"
                  + " Found:\n" + _existingTracks)
        }
        val _columnsPlaylists: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsPlaylists.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylists.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaylists: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPlaylists: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPlaylists.add(TableInfo.Index("index_playlists_id", true, listOf("id"),
            listOf("ASC")))
        val _infoPlaylists: TableInfo = TableInfo("playlists", _columnsPlaylists, _foreignKeysPlaylists,
            _indicesPlaylists)
        val _existingPlaylists: TableInfo = TableInfo.read(db, "playlists")
        if (!_infoPlaylists.equals(_existingPlaylists)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              playlists(com.simplemobiletools.musicplayer.models.Playlist).
               Expected:
              """.trimIndent() + "\n"
                  + _infoPlaylists + "\n"
                  + " Found:\n" + _existingPlaylists)
        }
        // queue_items has four columns, with track_id as the sole primary-key column, matching its
        // PRIMARY KEY(track_id) clause.
        val _columnsQueue: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsQueue.put("track_id", TableInfo.Column("track_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQueue.put("track_order", TableInfo.Column("track_order", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQueue.put("is_current", TableInfo.Column("is_current", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQueue.put("last_position", TableInfo.Column("last_position", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQueue: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // No index is expected on queue_items because createAllTables creates none for it.
        val _indicesQueue: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoQueue: TableInfo = TableInfo("queue_items", _columnsQueue, _foreignKeysQueue,
            _indicesQueue)
        val _existingQueue: TableInfo = TableInfo.read(db, "queue_items")
        if (!_infoQueue.equals(_existingQueue)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              queue_items(com.simplemobiletools.musicplayer.models.QueueItem).
               Expected:
              """.trimIndent() + "\n"
                  + _infoQueue + "\n"
                  + " Found:\n" + _existingQueue)
        }
        val _columnsArtists: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsArtists.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtists.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtists.put("album_cnt", TableInfo.Column("album_cnt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArtists.put("track_cnt", TableInfo.Column("track_cnt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArtists.put("album_art", TableInfo.Column("album_art", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysArtists: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesArtists: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesArtists.add(TableInfo.Index("index_artists_id", true, listOf("id"), listOf("ASC")))
        val _infoArtists: TableInfo = TableInfo("artists", _columnsArtists, _foreignKeysArtists,
            _indicesArtists)
        val _existingArtists: TableInfo = TableInfo.read(db, "artists")
        if (!_infoArtists.equals(_existingArtists)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              artists(com.simplemobiletools.musicplayer.models.Artist).
               Expected:
              """.trimIndent() + "\n"
                  + _infoArtists + "\n"
                  + " Found:\n" + _existingArtists)
        }
        val _columnsAlbums: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsAlbums.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbums.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbums.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbums.put("cover_art", TableInfo.Column("cover_art", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbums.put("year", TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbums.put("track_cnt", TableInfo.Column("track_cnt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbums.put("artist_id", TableInfo.Column("artist_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbums.put("date_added", TableInfo.Column("date_added", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAlbums: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAlbums: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesAlbums.add(TableInfo.Index("index_albums_id", true, listOf("id"), listOf("ASC")))
        val _infoAlbums: TableInfo = TableInfo("albums", _columnsAlbums, _foreignKeysAlbums,
            _indicesAlbums)
        val _existingAlbums: TableInfo = TableInfo.read(db, "albums")
        if (!_infoAlbums.equals(_existingAlbums)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              albums(com.simplemobiletools.musicplayer.models.Album).
               Expected:
              """.trimIndent() + "\n"
                  + _infoAlbums + "\n"
                  + " Found:\n" + _existingAlbums)
        }
        val _columnsGenres: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsGenres.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGenres.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGenres.put("track_cnt", TableInfo.Column("track_cnt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGenres.put("album_art", TableInfo.Column("album_art", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGenres: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesGenres: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesGenres.add(TableInfo.Index("index_genres_id", true, listOf("id"), listOf("ASC")))
        val _infoGenres: TableInfo = TableInfo("genres", _columnsGenres, _foreignKeysGenres,
            _indicesGenres)
        val _existingGenres: TableInfo = TableInfo.read(db, "genres")
        if (!_infoGenres.equals(_existingGenres)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              genres(com.simplemobiletools.musicplayer.models.Genre).
               Expected:
              """.trimIndent() + "\n"
                  + _infoGenres + "\n"
                  + " Found:\n" + _existingGenres)
        }
        // Reached only when all six tables matched, so the schema is accepted.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c7cc50ecee4eade523754a064beb4aae", "f5c0a67dd55a63891c4e613e4a50fd63")
    // A null config.name gives an in-memory database; the callback ties the SQLite open lifecycle
    // to the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the database builder, so the SQLite implementation in use is chosen
    // there rather than here.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow tables or views exist, so both maps are empty and only the six base tables are
   * watched for changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // These names must match the real tables, because observers are notified per table name.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracks", "playlists",
        "queue_items", "artists", "albums", "genres")
  }

  /**
   * Deletes every row but keeps the tables; it refuses the main thread because the deletes,
   * checkpoint and VACUUM block.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // From Lollipop on, foreign-key checks can be deferred inside the transaction; older versions
    // instead switch enforcement off entirely.
    val _supportsDeferForeignKeys: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE")
      }
      super.beginTransaction()
      if (_supportsDeferForeignKeys) {
        // Deferral postpones foreign-key checks until commit, so delete order between tables does
        // not matter.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      }
      _db.execSQL("DELETE FROM `tracks`")
      _db.execSQL("DELETE FROM `playlists`")
      _db.execSQL("DELETE FROM `queue_items`")
      _db.execSQL("DELETE FROM `artists`")
      _db.execSQL("DELETE FROM `albums`")
      _db.execSQL("DELETE FROM `genres`")
      // Without this mark, endTransaction in the finally block rolls every delete back.
      super.setTransactionSuccessful()
    } finally {
      // Runs even if a delete threw, so the transaction is always closed and foreign keys are
      // always turned back on for older versions.
      super.endTransaction()
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE")
      }
      // A full checkpoint moves write-ahead-log pages into the main file so the following VACUUM
      // can reclaim space from the deleted rows.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares, so Room can
   * check those converters are supplied when the database is built.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(TracksDao::class.java, TracksDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaylistsDao::class.java, PlaylistsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QueueDao::class.java, QueueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArtistsDao::class.java, ArtistsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AlbumsDao::class.java, AlbumsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GenresDao::class.java, GenresDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are defined; version changes depend on migrations or fallback options
   * set when the database is built.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Each getter returns the cached lazy instance, so repeated calls hand back the same DAO object
   * for this database.
   */
  public override fun getQueueDao(): QueueDao = _queueDao.value

  public override fun getArtistsDao(): ArtistsDao = _artistsDao.value

  public override fun getAlbumsDao(): AlbumsDao = _albumsDao.value

  public override fun getGenresDao(): GenresDao = _genresDao.value

  public override fun getTracksDao(): TracksDao = _tracksDao.value

  public override fun getPlaylistsDao(): PlaylistsDao = _playlistsDao.value
}
