package library

/**
 * Not a ListItem, unlike Album; albumCnt and trackCnt can be updated in place.
 */
data class Artist (
    @JvmField var id: Long,
    @JvmField val title: String,
    @JvmField var albumCnt: Int,
    @JvmField var trackCnt: Int,
    @JvmField var albumArt: String,
)
