// media3 DefaultTrackSelector under an obfuscated name: Parameters (d_2: viewport i x j, k = it may turn),
// the track infos of images (b_2) and videos (i_2), and their Factory (h_2.a_2)
package i2

import com.google.common.collect.ImmutableList

class e_2 {
    class d_2(@JvmField val i: Int, @JvmField val j: Int, @JvmField val k: Boolean)

    open class TrackInfo(@JvmField val rendererIndex: Int, @JvmField val group: T1.z_2, @JvmField val trackIndex: Int)

    /**
     * Ignores parameters and formatSupport; media3's ImageTrackInfo judges from them whether the
     * track can be selected.
     */
    class b_2(rendererIndex: Int, group: T1.z_2, trackIndex: Int, parameters: d_2, formatSupport: Int) :
        TrackInfo(rendererIndex, group, trackIndex)

    class i_2(
        rendererIndex: Int,
        group: T1.z_2,
        trackIndex: Int,
        parameters: d_2,
        formatSupport: Int,
        mixedMimeTypeSupport: Int,
        @JvmField val isSuitableForViewport: Boolean,
    ) : TrackInfo(rendererIndex, group, trackIndex)

    class h_2 {
        fun interface a_2<T> {
            fun b(rendererIndex: Int, group: T1.z_2?, formatSupport: IntArray?): ImmutableList<T>
        }
    }
}
