package media

import java.time.Duration

/** One entry of an M3U playlist: its link and what its #EXTINF line said about it, if any. */
data class MediaEntry(
    val link: MediaUri,
    val duration: Duration?,
    val title: String?,
    val tags: MediaTags,
)
