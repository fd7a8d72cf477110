/*
 * Static checks of the Android version, plus a switch for the Folders tab, reached by the rest of
 * the app through @JvmStatic members. isFolderTabsEnabled is the only mutable state and is shared
 * across the process. runInBackground keeps work off the UI thread without starting threads when
 * it is already on a worker.
 */
package helpers

import android.os.Build
import android.os.Looper

/** What this device and build offer, and the helper that moves work off the main thread. */
object FeatureFlags {
    /** Whether the Folders tab may be shown. */
    @JvmStatic
    var isFolderTabsEnabled = true

    /** Android 10 and later: scoped storage, documents are picked through the system. */
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** Android 12 and later, where an app may hold the manage-media right. */
    @JvmStatic
    fun supportsManageMedia(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /** Android 12 and later: system (dynamic) colours and their text colour resource exist. */
    @JvmStatic
    fun isEdgeToEdgeEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /** Below Android 8, where the rename routes of the tag editor are not available. */
    @JvmStatic
    fun isLegacyStorage(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.O

    /** Hands the observer the state of the app's optional features; all are on in this build. */
    @JvmStatic
    fun observe(observer: (Boolean) -> Unit) = observer(true)

    /** Runs the task on a new thread when called on the main thread, else right here. */
    @JvmStatic
    fun runInBackground(task: Runnable) {
        // The check compares loopers, so a worker thread with its own looper still counts as
        // background.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Each call starts a new, unpooled thread. The caller returns before the task runs, so
            // the task must hand its results back to the UI thread itself.
            Thread(task).start()
        } else {
            // Already off the main thread, the task runs synchronously, and the caller waits until
            // it ends.
            task.run()
        }
    }
}
