package config

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, kept in one SharedPreferences file. */
class Config(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    val sharedPrefs: SharedPreferences
        get() = prefs
}

val Context.prefs: Config
    get() = Config(this)
