// media3 MediaSessionLegacyStub: the platform-compatible side of a session
package androidx.media3.session

import androidx.media3.session.legacy.MediaSessionCompat
import androidx.media3.session.legacy.MediaSessionManager

abstract class k1_2(@JvmField val k: MediaSessionCompat) {
    abstract val i: d_2

    /** dispatchSessionTaskWithPlayerCommand */
    abstract fun H(command: Int, task: b1_2, remoteUserInfo: MediaSessionManager.RemoteUserInfo, fromMediaButton: Boolean)

    /** ControllerLegacyCbForBroadcast */
    class d_2(@JvmField val `this$0`: k1_2) {
        /** The player whose changes go to the platform session. */
        @JvmField
        var player: W1_2? = null

        /** onPlayerChanged */
        fun s(sequence: Int, player: W1_2) {
            // Only stores the player; media3's onPlayerChanged also refreshes the platform
            // session's playback state, metadata and queue.
            this.player = player
        }
    }

    companion object {
        @JvmStatic
        fun F(session: MediaSessionCompat, queue: List<MediaSessionCompat.QueueItem>) = session.setQueue(queue)
    }

    /** The session it belongs to. */
    lateinit var g: X0_2

    /** SessionTask */
    fun interface f_2 {
        fun c(controller: P0_2.d_2)
    }
}
