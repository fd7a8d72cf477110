/*
 * Context extensions for toasts, storage roots, the shared-theme check and the config. The id
 * toast resolves its text and hands on to the string toast, which chooses the thread. The
 * Java-facing objects ContextExtensions and ContextKt in turn call these.
 */
package extensions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import config.Config

/**
 * A new Config is built on every read, so two reads never give the same instance.
 */
val Context.baseConfig: Config
    get() = Config(this)

/**
 * Resolves the string resource first, then takes the thread-aware path below.
 */
fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) = toast(getString(id), length)

/** Shows the message; from another thread it is posted to the main thread. */
fun Context.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    // Comparing loopers catches both worker threads and threads without a looper, where myLooper
    // is null.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(this, message, length).show()
    } else {
        // A fresh Handler on the main looper queues the toast, so a background caller returns
        // before the toast shows.
        Handler(Looper.getMainLooper()).post { Toast.makeText(this, message, length).show() }
    }
}

/** The root of the shared (internal) storage. */
val Context.internalStoragePath: String
    get() = android.os.Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

/** Whether an app offering the shared colour theme (through this provider) is installed. */
fun Context.isSharedThemeAvailable(): Boolean =
    packageManager.resolveContentProvider("com.simplemobiletools.commons.provider", 0) != null

/** The root of the SD card, "" without one. */
val Context.sdCardPath: String
    get() = getExternalFilesDirs(null).drop(1).firstOrNull { it != null }?.path?.substringBefore("/Android/") ?: ""

/**
 * Reads the animator duration scale through ContextExtensions; a scale of 0 gives false.
 */
fun Context.isAnimationEnabled() = ContextExtensions.areSystemAnimationsEnabled(this)
