// media3 MediaSessionImpl: the session's player, stubs, token, layout and callback
package androidx.media3.session

import android.app.PendingIntent
import android.os.Bundle
import android.view.KeyEvent
import androidx.media3.common.MediaItem
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture

/**
 * The add-media-items hook q hands items back unchanged even without a localConfiguration, where
 * media3's default onAddMediaItems fails with UnsupportedOperationException.
 */
abstract class X0_2 {
    abstract var t: W1_2
    abstract val h: k1_2
    /** The player listener, the player info for controllers, and the service's listener. */
    @JvmField
    var v: d_2? = null
    @JvmField
    var s: Any? = null
    @JvmField
    var w: o1_2.b_2? = null
    abstract val g: P1_2
    abstract val j: Token
    abstract val k: P0_2
    abstract val e: Callback
    abstract val u: PendingIntent?
    /** customLayout, mediaButtonPreferences, commandButtonsForMediaItems */
    abstract val B: ImmutableList<CommandButton>
    abstract val C: ImmutableList<CommandButton>
    abstract val r: ImmutableList<CommandButton>
    abstract val D: Bundle
    /** isMediaNotificationControllerConnected */
    abstract val A: Boolean

    /** onAddMediaItemsOnHandler: the items as the callback resolves them (unchanged here) */
    open fun q(controller: P0_2.d_2, items: List<MediaItem>): ListenableFuture<List<MediaItem>> =
        com.google.common.util.concurrent.Futures.immediateFuture(items)

    /** The media notification controller's info, null while none is connected */
    open fun i(): P0_2.d_2? = null

    /** onMediaButtonEvent: whether the intent was handled */
    open fun u(controller: P0_2.d_2, intent: android.content.Intent): Boolean = false

    /** onCustomCommandOnHandler */
    open fun s(controller: P0_2.d_2, command: SessionCommand, args: Bundle?): ListenableFuture<SessionResult> =
        com.google.common.util.concurrent.Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))

    /** isReleased */
    abstract fun o(): Boolean

    /** handleMediaControllerPlayRequest */
    abstract fun l(controller: P0_2.d_2?, callOnPlayerInteractionFinished: Boolean)

    /** handleAvailablePlayerCommandsChanged */
    abstract fun k(commands: T1.u_2.a_2)

    /** onNotificationRefreshRequired-like per-controller hook */
    abstract fun t(controller: P0_2.d_2)

    /** PlayerListener: forwards the player's events to the session's controllers. */
    open class d_2(@JvmField val session: X0_2, @JvmField val player: W1_2) : androidx.media3.common.Player.Listener

    /** onConnectOnHandler */
    abstract fun r(controller: P0_2.d_2): P0_2.b_2

    /** isMediaNotificationController */
    abstract fun n(controller: P0_2.d_2?): Boolean

    /** applyMediaButtonKeyEvent */
    abstract fun a(keyEvent: KeyEvent?, doubleTap: Boolean): Boolean

    class Token(@JvmField val a: Ref)

    /** The session's token; m tells whether it stands for a platform (legacy) session. */
    class Ref(@JvmField val token: SessionToken) {
        fun m() = token.isLegacySession

        fun getExtras(): android.os.Bundle = token.extras
    }

    /** A controller's request the session handles before answering; this stand-in has none pending. */
    open fun z(controller: P0_2.d_2) = Unit

    interface Callback {
        /** onPostConnect */
        fun d(session: P0_2, controller: P0_2.d_2)

        /** The answer to a handled request: a finished, successful result. */
        fun n(): Any? = com.google.common.util.concurrent.Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }

    /** MediaPlayPauseKeyHandler: a = the pending single-tap task. */
    class b_2(@JvmField val `this$0`: X0_2) {
        @JvmField
        var a: Runnable? = null
    }

    companion object {
        /**
         * Only the package name is compared; media3's isSystemUiController also requires the
         * legacy controller version.
         */
        @JvmStatic
        fun p(controller: P0_2.d_2?) = controller?.a?.packageName == "com.android.systemui"
    }
}
