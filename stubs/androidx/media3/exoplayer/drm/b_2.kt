// media3 DrmSessionEventListener (O, D: DRM key events of a media period) and its EventDispatcher
package androidx.media3.exoplayer.drm

import androidx.media3.exoplayer.source.i_2

interface b_2 {
    fun O(windowIndex: Int, mediaPeriodId: i_2.b_2?)

    fun D(windowIndex: Int, mediaPeriodId: i_2.b_2?)

    /** another of the DRM session events (keys removed) */
    fun J(windowIndex: Int, mediaPeriodId: i_2.b_2?) {}

    class a_2(@JvmField val a: Int, @JvmField val b: i_2.b_2?)
}
