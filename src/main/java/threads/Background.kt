/*
 * Each call from the main thread starts its own new Thread; from any other thread the work runs
 * synchronously before the call returns.
 */
package threads

import android.os.Looper

/** Runs work off the UI thread: on a new thread when called from the UI thread, else right here. */
object Background {
    @JvmStatic
    fun execute(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread(runnable).start()
        } else {
            runnable.run()
        }
    }
}
