/*
 * Builds an in-memory map from media id to Node for PlaybackService. load() reads the database,
 * sets state, then answers and clears the callbacks added through whenReady, so a callback must be
 * registered before load runs in order to be answered by it. The map is built locally and
 * published in one assignment, and state and nodes are volatile so other threads see the finished
 * values.
 */
package state

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.dispatch.TaskRunnable
import app.media.category.BrowseCategory
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import java.io.File
import library.Track

/**
 * PlaybackService's media items by media id, read once the service starts: the library's tracks,
 * and for media browsers a root whose children are the BrowseCategory entries, each holding its
 * rows (as the tab pages group and title them) with their tracks.
 */
class StateTracker(@JvmField val context: Context) {
    /** STATE_READY once the library is read. */
    @Volatile
    @JvmField
    var state = STATE_IDLE

    /** The callbacks waiting for the library; each is told whether it was read. */
    @JvmField
    var listeners: MutableList<(Boolean) -> Unit>? = ArrayList()

    /**
     * Empty until a load finishes; because the map is swapped whole, readers never see a
     * half-built tree.
     */
    @Volatile
    @JvmField
    var nodes: Map<String, Node?> = emptyMap()

    /** What reads the library: this provider itself. */
    val loader get() = this

    /** Reads the library (off the UI thread), then answers the waiting callbacks. */
    fun load() {
        state = STATE_LOADING
        // Any exception while reading yields an empty map and resets state to idle, so the check
        // below leaves it idle.
        nodes = try {
            readLibrary()
        } catch (e: Exception) {
            state = STATE_IDLE
            emptyMap()
        }
        if (state == STATE_LOADING) {
            state = STATE_READY
        }
        synchronized(this) {
            TaskRunnable(this, 12).run()
            // Answering and clearing under one lock stops whenReady from adding a callback between
            // the two steps, where it would be cleared unanswered.
            listeners!!.clear()
        }
    }

    /** The track nodes, and the media browsers' tree: the root, its categories and their rows. */
    private fun readLibrary(): Map<String, Node?> {
        val db = SongsDatabase.getInstance(context)
        // Tracks stored under playlist id 0 serve as the library; every category except playlists
        // is derived from this list.
        val tracks = db.getTracksDao().getTracksFromPlaylist(0)
        val nodes = HashMap<String, Node?>()
        // Keys are mediaStoreId as text, the same id toMediaItem gives, so a player's media id
        // finds its node; tracks that share an id keep only the last.
        tracks.forEach { nodes[it.mediaStoreId.toString()] = Node(toMediaItem(it)) }
        // A library track's item, made once above; a playlist's row of it has the same media id
        fun item(track: Track) = nodes[track.mediaStoreId.toString()]?.item ?: toMediaItem(track)
        // A category's rows, grouped and titled as its tab page shows them: id to title and tracks
        fun rows(category: BrowseCategory, type: Int, groups: Map<String, Pair<String, List<Track>>>) = category to groups.map { (id, group) ->
            val row = Node(browsable(category.mediaId + id, group.first, type, null), group.second.map(::item))
            // Row ids join the category's media id and the group key, for example the ALBUMS media
            // id followed by 7 for album 7.
            nodes[row.item!!.mediaId] = row
            row.item
        }
        // Folders group by the path before its last slash, artists by artistId and albums by
        // albumId, each titled from the group's first track; genres skip empty strings, and TRACKS
        // has no rows.
        val children = mapOf(
            rows(BrowseCategory.PLAYLISTS, MediaMetadata.MEDIA_TYPE_PLAYLIST, db.getPlaylistsDao().getAll()
                .associate { it.id.toString() to (it.title to db.getTracksDao().getTracksFromPlaylist(it.id)) }),
            rows(BrowseCategory.FOLDERS, MediaMetadata.MEDIA_TYPE_FOLDER_MIXED, tracks.groupBy { it.path.substringBeforeLast('/') }
                .mapValues { (_, list) -> list.first().folderName to list }),
            rows(BrowseCategory.ARTISTS, MediaMetadata.MEDIA_TYPE_ARTIST, tracks.groupBy { it.artistId.toString() }
                .mapValues { (_, list) -> list.first().artist to list }),
            rows(BrowseCategory.ALBUMS, MediaMetadata.MEDIA_TYPE_ALBUM, tracks.groupBy { it.albumId.toString() }
                .mapValues { (_, list) -> list.first().album to list }),
            rows(BrowseCategory.GENRES, MediaMetadata.MEDIA_TYPE_GENRE, tracks.filter { it.genre.isNotEmpty() }.groupBy { it.genre }
                .mapValues { (genre, list) -> genre to list }),
            BrowseCategory.TRACKS to tracks.map(::item),
        )
        // Every entry needs a key in children, or getValue throws and load ends with an empty map.
        val categories = BrowseCategory.getEntries().map { category ->
            val artwork = Uri.parse("android.resource://${context.packageName}/${category.drawableRes}")
            val item = browsable(category.mediaId, context.getString(category.titleRes), category.mediaType, artwork)
            nodes[category.mediaId] = Node(item, children.getValue(category))
            item
        }
        // The root has an empty title and lists the categories in getEntries order.
        nodes[ROOT_ID] = Node(browsable(ROOT_ID, "", MediaMetadata.MEDIA_TYPE_FOLDER_MIXED, null), categories)
        return nodes
    }

    /**
     * A callback added after load has finished is answered only by a later load.
     */
    fun whenReady(callback: (Boolean) -> Unit) {
        synchronized(this) {
            listeners!!.add(callback)
        }
    }

    /** A media item; a browsable one with its children. */
    class Node(@JvmField val item: MediaItem?, @JvmField val children: List<MediaItem> = emptyList())

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_READY = 3

        /** The media id of the media browsers' root. */
        const val ROOT_ID = "__ROOT__"

        /**
         * Browsable but not playable, so these items are opened rather than played.
         */
        private fun browsable(mediaId: String, title: String, type: Int, artwork: Uri?) = MediaItem.Builder()
            .setMediaId(mediaId)
            .setMediaMetadata(
                MediaMetadata.Builder().setTitle(title).setMediaType(type).setArtworkUri(artwork)
                    .setIsBrowsable(true).setIsPlayable(false).build()
            )
            .build()

        /** The track as the player's media item; its media id is the media store id, which the queue stores too. */
        @JvmStatic
        fun toMediaItem(track: Track): MediaItem {
            val uri = Uri.fromFile(File(track.path))
            // An empty coverArt becomes no artwork rather than an empty URI.
            val metadata = MediaMetadata.Builder()
                .setTitle(track.title)
                .setArtist(track.artist)
                .setAlbumTitle(track.album)
                .setArtworkUri(track.coverArt.takeIf { it.isNotEmpty() }?.let(Uri::parse))
                .setIsPlayable(true)
                .setIsBrowsable(false)
                .build()
            // The file URI goes both on the item and into its request metadata.
            return MediaItem.Builder()
                .setMediaId(track.mediaStoreId.toString())
                .setUri(uri)
                .setRequestMetadata(MediaItem.RequestMetadata.Builder().setMediaUri(uri).build())
                .setMediaMetadata(metadata)
                .build()
        }
    }
}
