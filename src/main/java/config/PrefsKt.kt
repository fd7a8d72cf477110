/*
 * Builds a fresh Config on every call; all of them share one preferences file.
 */
package config

import android.content.Context

/** The Java-style access to the app's settings: PrefsKt.getConfig(context). */
object PrefsKt {
    @JvmStatic
    fun getConfig(context: Context): Config = Config(context)
}
