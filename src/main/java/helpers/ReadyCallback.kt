/*
 * A function object that waits for the library. It always answers through inner: when ready, it
 * runs a dispatch on inner's service and result; when not, it sets the result itself.
 */
package helpers

import app.tasks.DispatchRunnable
import sessions.ItemsCallback

/** Kind 1: once the library is read, builds the start queue again for the waiting resumption (an empty one if it could not be read). */
class ReadyCallback(val inner: ItemsCallback, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        if (ready) {
            DispatchRunnable(19, inner.service, inner.result).run()
        } else {
            // The failure branch fills the result directly, so the waiting caller still gets an
            // answer.
            inner.result.set(androidx.media3.session.P0_2.f_2(emptyList(), 0, 0))
        }
    }
}
