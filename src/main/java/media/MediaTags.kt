package media

/** The key="value" attributes of a playlist entry's #EXTINF line. */
data class MediaTags(val tags: Map<String, String>)
