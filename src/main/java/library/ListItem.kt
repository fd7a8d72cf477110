package library

/**
 * Base of the rows that a track list can hold: tracks, albums, album headers and sections.
 */
abstract class ListItem
