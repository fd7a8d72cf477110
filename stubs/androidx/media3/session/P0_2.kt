// media3 MediaSession (session internals under obfuscated names), with ControllerInfo and ConnectionResult
package androidx.media3.session

import android.app.PendingIntent
import android.os.Bundle
import com.google.common.collect.ImmutableList

open class P0_2 {
    /** The session's implementation. */
    lateinit var a: X0_2

    /** MediaItemsWithStartPosition: the start queue of a playback resumption. */
    class f_2(@JvmField val mediaItems: List<androidx.media3.common.MediaItem?>, @JvmField val startIndex: Int, @JvmField val startPositionMs: Long) {
        /**
         * Nulls are dropped, shifting startIndex: [null, a] at 1 ends past the list; media3's
         * ImmutableList copy throws on a null.
         */
        fun toMediaItemsWithStartPosition() = MediaSession.MediaItemsWithStartPosition(mediaItems.filterNotNull(), startIndex, startPositionMs)
    }

    /** ControllerInfo: a = remote user, b = library version, c = interface version, d = trusted, e = callback. */
    class d_2(
        @JvmField val a: androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo?,
        @JvmField val b: Int,
        @JvmField val c: Int,
        @JvmField val d: Boolean,
        @JvmField val e: Any?,
        @JvmField val f: Bundle?
    )

    /** ConnectionResult: the commands a controller gets, and what it overrides of the session's. */
    class b_2(
        @JvmField val b: a2_2,
        @JvmField val c: T1.u_2.a_2,
        @JvmField val d: ImmutableList<CommandButton>?,
        @JvmField val e: ImmutableList<CommandButton>?,
        @JvmField val a: Boolean = true,
        @JvmField val f: Bundle? = null,
        @JvmField val g: PendingIntent? = null
    )
}
