// media3 MediaNotificationManager: a = the service whose sessions it shows, g = the controller of each session, e = the main executor
package androidx.media3.session

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import java.util.concurrent.Executor

abstract class N0_2(@JvmField val a: o1_2) {
    @JvmField
    val g: MutableMap<P0_2, r_2<MediaController>> = HashMap()
    @JvmField
    val e: Executor = ContextCompat.getMainExecutor(a)

    /** getConnectedControllerForSession */
    abstract fun a(session: P0_2): MediaController?

    /** MediaControllerListener: K tells whether the notification is shown. */
    open class a_2(@JvmField val context: Context, @JvmField val session: P0_2) : MediaController.Listener, Player.Listener {
        @JvmField
        var showNotification = false

        open fun K(shouldShowNotification: Boolean) {
            showNotification = shouldShowNotification
        }
    }
}
