// media3 TrackGroup: its id and length
package media

class TrackGroupInfo(@JvmField val group: androidx.media3.common.TrackGroup) {
    val id: String get() = group.id
    val length: Int get() = group.length

    override fun equals(other: Any?) = other is TrackGroupInfo && other.group == group
    override fun hashCode() = group.hashCode()
}
