/*
 * Maps each setting to one key of a private preferences file. Getters read on every access with a
 * default, and setters write with apply, which updates memory at once and the disk in the
 * background. Config holds no state but the file handle, so any number of instances agree, and it
 * answers PrefsHolder's three colour questions from the stored colours.
 */
package config

import android.content.Context
import android.content.SharedPreferences
import app.prefs.PrefsHolder

/** The app's settings, kept in one SharedPreferences file. */
class Config(context: Context) : PrefsHolder {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    /**
     * The same object as prefs, read through a getter.
     */
    val sharedPrefs: SharedPreferences
        get() = prefs

    // The colours chosen on the customization screen (0 = the theme's own)
    var textColor: Int
        get() = prefs.getInt("text_color", 0)
        set(value) = prefs.edit().putInt("text_color", value).apply()

    var backgroundColor: Int
        get() = prefs.getInt("background_color", 0)
        set(value) = prefs.edit().putInt("background_color", value).apply()

    var primaryColor: Int
        get() = prefs.getInt("primary_color", 0)
        set(value) = prefs.edit().putInt("primary_color", value).apply()

    var accentColor: Int
        get() = prefs.getInt("accent_color", 0)
        set(value) = prefs.edit().putInt("accent_color", value).apply()

    /** The background colour (as the customization screen reads it). */
    fun color(): Int = backgroundColor

    var appIconColor: Int
        get() = prefs.getInt("app_icon_color", 0)
        set(value) = prefs.edit().putInt("app_icon_color", value).apply()

    /** Whether the app follows the system's (dynamic) colours instead of the chosen ones. */
    var isUsingSystemTheme: Boolean
        get() = prefs.getBoolean("is_using_system_theme", false)
        set(value) = prefs.edit().putBoolean("is_using_system_theme", value).apply()

    var isUsingSharedTheme: Boolean
        get() = prefs.getBoolean("is_using_shared_theme", false)
        set(value) = prefs.edit().putBoolean("is_using_shared_theme", value).apply()

    var appRunCount: Int
        get() = prefs.getInt("app_run_count", 0)
        set(value) = prefs.edit().putInt("app_run_count", value).apply()

    /** The document tree granted for the SD card, "" until one is. */
    var treeUri: String
        get() = prefs.getString("tree_uri", "")!!
        set(value) = prefs.edit().putString("tree_uri", value).apply()

    /**
     * 1f is normal speed.
     */
    var playbackSpeed: Float
        get() = prefs.getFloat("playback_speed", 1f)
        set(value) = prefs.edit().putFloat("playback_speed", value).apply()

    /**
     * The status bar gets the app icon colour, navigation the primary and the bar the background;
     * each is 0 until chosen.
     */
    override fun statusColor() = appIconColor

    override fun navColor() = primaryColor

    override fun barColor() = backgroundColor
}

/**
 * Builds a new Config on each access; the platform returns one shared SharedPreferences per file
 * name within a process, so the values agree.
 */
val Context.prefs: Config
    get() = Config(this)
