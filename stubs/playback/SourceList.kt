// media3 MediaSourceList: eventListener gets the DRM and load events of its sources
package playback

import androidx.media3.exoplayer.source.i_2

class SourceList(@JvmField val eventListener: Listener) {
    /** ForwardingEventListener */
    class ForwardingListener(@JvmField val outer: SourceList)

    /** AnalyticsCollector: G = onDrmSessionAcquired */
    fun interface Listener {
        fun G(windowIndex: Int?, mediaPeriodId: i_2.b_2?, state: Int)
    }
}
