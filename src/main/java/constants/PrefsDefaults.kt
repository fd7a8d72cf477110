package constants

/** Default values of the settings. */
object PrefsDefaults {
    /** Every tab shown: playlists 1, folders 2, artists 4, albums 8, tracks 16, genres 32. */
    const val DEFAULT_SHOW_TABS = 63
}
