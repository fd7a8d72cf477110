package com.simplemobiletools.musicplayer.playback

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.runnables.DefaultRendererFactory
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** The media session service: the app's player, shared by the screens through media controllers. */
class PlaybackService : MediaSessionService() {
    lateinit var player: ExoPlayer
    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayer.Builder(this, DefaultRendererFactory(this)).build()
        mediaSession = MediaSession.Builder(this, player).setCallback(SessionCallback()).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo) = mediaSession

    override fun onDestroy() {
        mediaSession?.release()
        player.release()
        mediaSession = null
        super.onDestroy()
    }

    private inner class SessionCallback : MediaSession.Callback {
        // Items from a controller carry their file in the request metadata only.
        override fun onAddMediaItems(
            session: MediaSession, controller: MediaSession.ControllerInfo, mediaItems: MutableList<MediaItem>
        ): ListenableFuture<MutableList<MediaItem>> = Futures.immediateFuture(mediaItems.map {
            if (it.localConfiguration != null) it else it.buildUpon().setUri(it.requestMetadata.mediaUri).build()
        }.toMutableList())
    }
}
