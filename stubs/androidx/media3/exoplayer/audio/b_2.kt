// media3 AudioRendererEventListener (a = track initialized, d = released, b = decoder released) and its EventDispatcher
package androidx.media3.exoplayer.audio

interface b_2 {
    fun a(config: AudioSink.AudioTrackConfig)

    fun d(config: AudioSink.AudioTrackConfig?)

    fun b(decoderName: String?)

    class a_2(@JvmField val b: b_2)
}
