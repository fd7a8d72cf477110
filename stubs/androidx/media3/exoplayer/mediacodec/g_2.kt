// media3 MediaCodecSelector: the decoders for a media type
package androidx.media3.exoplayer.mediacodec

fun interface g_2 {
    fun a(mediaType: String?, secure: Boolean): MutableList<*>?
}
