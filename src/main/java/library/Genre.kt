package library

/**
 * id, trackCnt and albumArt are var, so they can change after creation.
 */
data class Genre(
    @JvmField var id: Long,
    @JvmField val title: String,
    @JvmField var trackCnt: Int,
    @JvmField var albumArt: String
)
