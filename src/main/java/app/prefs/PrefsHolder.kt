package app.prefs

/** The saved colours the theme host reads. */
interface PrefsHolder {
    /** The app icon colour. */
    fun statusColor(): Int

    /** The primary colour. */
    fun navColor(): Int

    /** The background colour. */
    fun barColor(): Int
}
