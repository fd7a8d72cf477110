package app.helpers

import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.simplemobiletools.musicplayer.playback.PlaybackService

/** A screen's media controller, connected to PlaybackService's session. */
class MediaControllerConnector(private val context: Context) {
    var controllerFuture: ListenableFuture<MediaController>? = null
    var controller: MediaController? = null

    /** The controller once the connection is made, else null. */
    fun currentController(): MediaController? {
        val future = controllerFuture ?: return null
        return if (future.isDone && !future.isCancelled) runCatching { future.get() }.getOrNull() else null
    }

    fun connect() {
        val token = SessionToken(context, ComponentName(context, PlaybackService::class.java))
        controllerFuture = MediaController.Builder(context, token).buildAsync()
    }

    /** Runs the callback on the main thread with the connected controller; reconnects a lost or failed connection first. */
    fun withPlayer(callback: (MediaController) -> Unit) {
        val future = controllerFuture
        if (future == null || future.isCancelled || future.isDone && currentController()?.isConnected != true) {
            connect()
        }
        controllerFuture!!.addListener({
            controller = currentController()
            controller?.let(callback)
        }, ContextCompat.getMainExecutor(context))
    }

    fun release() {
        controllerFuture?.let { MediaController.releaseFuture(it) }
        controllerFuture = null
        controller = null
    }
}
