// media3 TrackSelectionOverride: a group and the tracks chosen in it
package media

class TrackOverride(@JvmField val group: TrackGroupInfo, @JvmField val trackIndices: List<Int>) {
    fun toOverride() = androidx.media3.common.TrackSelectionOverride(group.group, trackIndices)
}
