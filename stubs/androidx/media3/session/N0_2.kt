// media3 MediaNotificationManager: a = the service whose sessions it shows
package androidx.media3.session

import androidx.media3.common.Player

abstract class N0_2(@JvmField val a: Service) {
    /** getConnectedControllerForSession */
    abstract fun a(session: P0_2): p_2?

    /** MediaControllerListener: K tells whether the notification is shown. */
    interface a_2 : Player.Listener {
        fun K(shouldShowNotification: Boolean)
    }

    /** MediaSessionService: k = removeSession */
    open class Service {
        @JvmField
        val sessions = ArrayList<P0_2>()

        fun k(session: P0_2) {
            sessions.remove(session)
        }
    }
}
