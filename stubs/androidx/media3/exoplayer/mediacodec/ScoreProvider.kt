// media3 MediaCodecUtil.ScoreProvider (private there): ranks decoders, higher first
package androidx.media3.exoplayer.mediacodec

fun interface ScoreProvider<T> {
    fun getScore(value: T): Int
}
