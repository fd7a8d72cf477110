/*
 * A list item that carries an album's summary fields, including a total duration, with coverArt
 * typed as Any.
 */
package library

data class AlbumHeader (
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val coverArt: Any,
    @JvmField val year: Int,
    @JvmField val trackCnt: Int,
    @JvmField val duration: Int,
    @JvmField val artist: String,
) : ListItem()
