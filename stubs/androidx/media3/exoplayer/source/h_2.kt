// media3 MediaPeriod: getTrackGroups gives its TrackGroupArray (b = the groups)
package androidx.media3.exoplayer.source

import androidx.media3.common.TrackGroup
import com.google.common.collect.ImmutableList

interface h_2 {
    fun getTrackGroups(): TrackGroups

    class TrackGroups(@JvmField val b: ImmutableList<TrackGroup>)
}
