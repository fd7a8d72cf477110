// media3 TrackSelectionParameters with their overrides (valuesView/unmodifiableIterator: Guava's values().iterator())
package media

import androidx.media3.common.TrackSelectionParameters

class TrackSelectionSettings(@JvmField val parameters: TrackSelectionParameters) {
    val overrides = Overrides(parameters.overrides.values.map { TrackOverride(TrackGroupInfo(it.mediaTrackGroup), it.trackIndices) })

    fun buildUpon() = Builder(parameters.buildUpon())

    class Overrides(private val values: List<TrackOverride>) {
        fun isEmpty() = values.isEmpty()

        fun valuesView() = this

        // Unlike Guava's unmodifiableIterator, this is the list's own iterator, so remove from
        // Java is not refused.
        fun unmodifiableIterator(): Iterator<TrackOverride> = values.iterator()
    }

    class Builder(private val builder: TrackSelectionParameters.Builder) {
        fun clearOverrides() = apply { builder.clearOverrides() }

        fun addOverride(override: TrackOverride) = apply { builder.addOverride(override.toOverride()) }

        fun build() = TrackSelectionSettings(builder.build())
    }
}
