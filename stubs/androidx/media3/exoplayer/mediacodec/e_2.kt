// media3 MediaCodecInfo: a = the codec's name
package androidx.media3.exoplayer.mediacodec

class e_2(@JvmField val a: String)
