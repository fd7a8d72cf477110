/*
 * Holds one media3 MediaController for a screen. connect builds a session token for
 * PlaybackService, starts the asynchronous build and forwards its outcome into an I5.q_2 stored in
 * controllerFuture. currentController reads that future without blocking. withPlayer waits on the
 * future through a listener on the main executor, then stores the controller and passes it on.
 * release frees the controller, or the build still in progress, and clears both fields, so no
 * controller appears again until connect runs.
 */
package app.helpers

import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.callbacks.TaskRunnable
import com.google.common.util.concurrent.MoreExecutors
import com.simplemobiletools.musicplayer.playback.PlaybackService

/** A screen's media controller, connected to PlaybackService's session. */
class MediaControllerConnector(private val context: Context) {
    /**
     * Set by connect and cleared by release; null means no connection has been started.
     */
    var controllerFuture: I5.q_2<MediaController>? = null
    /**
     * The last controller that withPlayer read from the future; it is null after a failed
     * connection or after release.
     */
    var controller: MediaController? = null

    /** The controller once the connection is made, else null. */
    fun currentController(): MediaController? {
        val future = controllerFuture ?: return null
        // Only a finished, uncancelled future is read, so get never blocks here. A failure stored
        // in the future turns into null through runCatching.
        return if (future.isDone && !future.isCancelled) runCatching { future.get() }.getOrNull() else null
    }

    fun connect() {
        val token = SessionToken(context, ComponentName(context, PlaybackService::class.java))
        val pending = MediaController.Builder(context, token).buildAsync()
        val future = I5.q_2<MediaController>()
        // directExecutor forwards the result on the thread that completes the build, with no extra
        // hop.
        pending.addListener({
            try {
                // pending.get() does not block, because the listener only runs once pending is
                // done; if it throws, the exception goes to future.m instead.
                future.l(pending.get())
            } catch (e: Exception) {
                future.m(e)
            }
        }, MoreExecutors.directExecutor())
        // Stored at once, before the build finishes, so withPlayer can attach listeners straight
        // away.
        controllerFuture = future
    }

    /**
     * Runs the callback on the main thread with the connected controller; a missing, cancelled or
     * lost connection is made again first (TaskRunnable kind 25).
     */
    fun withPlayer(callback: (MediaController) -> Unit) = TaskRunnable(25, this, {
        // The listener runs on the main thread, and soon after registration if the future is
        // already done. controllerFuture must be non-null at this point, or !! throws.
        controllerFuture!!.addListener({
            // Re-read on every call, so a failed connection leaves controller null and the
            // callback is skipped.
            controller = currentController()
            controller?.let(callback)
        }, ContextCompat.getMainExecutor(context))
    }).run()

    fun release() {
        // releaseFuture releases a connected controller, or cancels a build that is still pending.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        controllerFuture = null
        controller = null
    }
}
