// media3 ProgressiveMediaPeriod: R = released, u = its callback, s = setSeekMap
package androidx.media3.exoplayer.source

import androidx.media3.extractor.SeekMap

abstract class m_2 {
    @JvmField
    var R = false
    abstract val u: Callback

    abstract fun s(seekMap: SeekMap)

    /** maybeFinishPrepare: once the tracks are known the period is prepared (nothing to wait for here) */
    open fun o() {}

    /** MediaPeriod.Callback: b = onContinueLoadingRequested */
    interface Callback {
        fun b(period: m_2)
    }
}
