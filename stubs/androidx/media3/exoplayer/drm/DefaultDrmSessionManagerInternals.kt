// media3 DefaultDrmSessionManager's private members: its preacquired session references (n), prepare count (p), playback looper (t) and acquireSession (e)
package androidx.media3.exoplayer.drm

import android.os.Looper
import androidx.media3.common.Format

abstract class DefaultDrmSessionManagerInternals {
    @JvmField
    val n: MutableSet<c_2> = HashSet()
    @JvmField
    var p = 0
    @JvmField
    var t: Looper? = null

    /** acquireSession */
    abstract fun e(looper: Looper, eventDispatcher: DrmSessionEventListener.EventDispatcher?, format: Format?, placeholder: Boolean): Session?

    /** An acquired session; b releases it. */
    class Session(@JvmField val session: DrmSession) {
        fun b(eventDispatcher: DrmSessionEventListener.EventDispatcher?) = session.release(eventDispatcher)
    }

    /** PreacquiredSessionReference: c = its event dispatcher, d = the session, e = released. */
    inner class c_2(@JvmField val c: DrmSessionEventListener.EventDispatcher?) {
        @JvmField
        val `this$0` = this@DefaultDrmSessionManagerInternals
        @JvmField
        var d: Session? = null
        @JvmField
        var e = false
    }
}
