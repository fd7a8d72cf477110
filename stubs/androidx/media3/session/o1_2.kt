// media3 MediaSessionService: its sessions (k removes one) and its MediaSessionListener
package androidx.media3.session

import android.content.Context
import android.content.ContextWrapper

open class o1_2(base: Context) : ContextWrapper(base) {
    @JvmField
    val sessions = ArrayList<P0_2>()

    /** A pending step (j), read under the lock c and run outside it. */
    @JvmField val c = Any()
    @JvmField var j: Pending? = null

    fun interface Pending {
        fun a()
    }

    /** removeSession */
    fun k(session: P0_2) {
        // Only unlisted here; media3 also takes it off its notification.
        sessions.remove(session)
    }

    /** MediaSessionListener: what a session tells the service (a foreground service request is answered with no). */
    inner class b_2 {
        fun onForegroundServiceStartNotAllowedException(): Boolean = false
    }
}
