package app.prefs

import android.os.Build

object FeatureFlags {
    /** Android 12 and later: system (dynamic) colours and their text colour resource exist. */
    @JvmStatic
    fun isEdgeToEdgeEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
