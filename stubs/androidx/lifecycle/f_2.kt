// lifecycle DispatchQueue: d = the waiting runnables, a = drainQueue
package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

class f_2 {
    @JvmField
    val d: Queue<Runnable> = ArrayDeque()

    fun a() {
        // Runs every queued runnable, including any queued while draining; lifecycle's drainQueue
        // stops while the queue is paused or finished and ignores reentrant calls.
        while (true) {
            d.poll()?.run() ?: return
        }
    }
}
