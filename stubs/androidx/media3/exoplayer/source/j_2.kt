// media3 MediaSourceEventListener under its obfuscated name (V: one of its load-data events), with its EventDispatcher (a_2: a = window index, b = media period)
package androidx.media3.exoplayer.source

interface j_2 {
    fun V(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, mediaLoadData: MediaLoadData?) {}

    class a_2(@JvmField val a: Int, @JvmField val b: MediaSource.MediaPeriodId?)
}
