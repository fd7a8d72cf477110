// media3 MediaSource with its MediaPeriodId
package androidx.media3.exoplayer.source

interface i_2 {
    data class b_2(@JvmField val periodUid: Any, @JvmField val windowSequenceNumber: Long)
}
