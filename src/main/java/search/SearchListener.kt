/*
 * Implemented by list screens so search can restore their full list.
 */
package search

/** The search of a list screen: opened (the full list kept) and closed (the full list shown again). */
interface SearchListener {
    fun restoreTracks()

    fun updateTracksPlaceholder()
}
