// media3 MediaCodecAudioRenderer, built from a codec adapter factory with the default codec selector
package androidx.media3.exoplayer.audio

import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

/**
 * Decoder fallback is always off and the selector always MediaCodecSelector.DEFAULT, where the
 * media3 constructor takes both as arguments.
 */
class g_2(
    context: Context,
    codecAdapterFactory: MediaCodecAdapter.Factory,
    eventHandler: Handler?,
    eventListener: AudioRendererEventListener?,
    audioSink: AudioSink
) : MediaCodecAudioRenderer(context, codecAdapterFactory, MediaCodecSelector.DEFAULT, false, eventHandler, eventListener, audioSink)
