/*
 * Polls done between main-looper drains and 20 ms sleeps, for 1000 rounds at most, then throws
 * IllegalStateException through error().
 */
package testutil

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Lets background work and the main thread run until [done] holds (at most about 20 s, for a loaded machine). */
fun waitUntil(done: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    error("timed out")
}
