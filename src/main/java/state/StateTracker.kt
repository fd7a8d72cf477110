package state

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.dispatch.TaskRunnable
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import java.io.File
import library.Track

/** PlaybackService's media items: the library's tracks by media id, read once the service starts. */
class StateTracker(@JvmField val context: Context) {
    /** STATE_READY once the library is read. */
    @Volatile
    @JvmField
    var state = STATE_IDLE

    /** The callbacks waiting for the library; each is told whether it was read. */
    @JvmField
    var listeners: MutableList<(Boolean) -> Unit>? = ArrayList()

    @Volatile
    @JvmField
    var nodes: Map<String, Node?> = emptyMap()

    /** What reads the library: this provider itself. */
    val loader get() = this

    /** Reads the library's tracks (off the UI thread), then answers the waiting callbacks. */
    fun load() {
        state = STATE_LOADING
        nodes = try {
            SongsDatabase.getInstance(context).getTracksDao().getTracksFromPlaylist(0)
                .associate { it.mediaStoreId.toString() to Node(toMediaItem(it)) }
        } catch (e: Exception) {
            state = STATE_IDLE
            emptyMap()
        }
        if (state == STATE_LOADING) {
            state = STATE_READY
        }
        synchronized(this) {
            TaskRunnable(this, 12).run()
            listeners!!.clear()
        }
    }

    fun whenReady(callback: (Boolean) -> Unit) {
        synchronized(this) {
            listeners!!.add(callback)
        }
    }

    class Node(@JvmField val item: MediaItem?)

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_READY = 3

        /** The track as the player's media item; its media id is the media store id, which the queue stores too. */
        @JvmStatic
        fun toMediaItem(track: Track): MediaItem {
            val uri = Uri.fromFile(File(track.path))
            val metadata = MediaMetadata.Builder()
                .setTitle(track.title)
                .setArtist(track.artist)
                .setAlbumTitle(track.album)
                .setArtworkUri(track.coverArt.takeIf { it.isNotEmpty() }?.let(Uri::parse))
                .setIsPlayable(true)
                .setIsBrowsable(false)
                .build()
            return MediaItem.Builder()
                .setMediaId(track.mediaStoreId.toString())
                .setUri(uri)
                .setRequestMetadata(MediaItem.RequestMetadata.Builder().setMediaUri(uri).build())
                .setMediaMetadata(metadata)
                .build()
        }
    }
}
