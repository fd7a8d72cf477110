package library

/**
 * Data class equality and hashCode include the var fields, so changing them changes both.
 */
data class Album (
    @JvmField var id: Long,
    @JvmField val artist: String,
    @JvmField val title: String,
    @JvmField val coverArt: String,
    @JvmField val year: Int,
    @JvmField var trackCnt: Int,
    @JvmField val artistId: Long,
    @JvmField var dateAdded: Int,
) : ListItem()
