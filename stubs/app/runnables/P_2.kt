// A merged media3 runnable; kind 2 ends a library subscription once the app's onUnsubscribe has answered
package app.runnables

import androidx.media3.session.G0_2
import androidx.media3.session.P0_2

class P_2(
    @JvmField val session: G0_2,
    @JvmField val controller: P0_2.d_2,
    @JvmField val id: String?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        if (id != null) {
            session.H.h(id, controller)
        }
    }
}
