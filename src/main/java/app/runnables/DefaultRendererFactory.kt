/*
 * Builds the renderer array for a player. It holds an audio renderer fed by a DefaultAudioSink,
 * whose chain skips silence and then applies Sonic processing, followed by a second fixed
 * renderer.
 */
package app.runnables

import androidx.media3.common.audio.SonicAudioProcessor
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import app.runnables.l0_2
import android.content.Context
import android.os.Handler
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener

 open class DefaultRendererFactory(
    val context: Context
) : l0_2 {
     /**
      * Created once per factory and shared by every renderer array that a builds.
      */
     val mediaCodecSelector: DefaultMediaCodecAdapterFactory =
         DefaultMediaCodecAdapterFactory(context)

    override fun a(
        eventHandler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
        audioRendererEventListener: AudioRendererEventListener,
        textRendererOutput: TextOutput,
        metadataRendererOutput: MetadataOutput
    ): Array<Renderer> {
        val rendererList: ArrayList<Renderer> = ArrayList<Renderer>()

            // In media3's constructor order, the arguments are: minimum silence 300000 µs,
            // retention ratio 20000f / 300000 ≈ 0.0667, maximum silence kept 300000 µs, minimum
            // kept volume 0 percent and silence threshold 16. The ratio uses float division; with
            // Long division it would be 0.
            val audioProcessor = SilenceSkippingAudioProcessor(300000L, 20000L.toFloat() / 300000L, 300000L, 0, 16.toShort())
            val audioSinkBuilder = DefaultAudioSink.Builder(context)
            audioSinkBuilder.setEnableFloatOutput(false)
            // With AudioTrack playback params off, speed and pitch changes are applied by the
            // Sonic processor in the chain rather than by the platform AudioTrack.
            audioSinkBuilder.setEnableAudioTrackPlaybackParams(false)
            // The empty array means no processors run before silence skipping.
            audioSinkBuilder.setAudioProcessorChain(DefaultAudioSink.DefaultAudioProcessorChain(
                arrayOf<AudioProcessor>(),
                audioProcessor,
                SonicAudioProcessor()
            ))
            val audioSink = audioSinkBuilder.build()

        rendererList.add(
            androidx.media3.exoplayer.audio.g_2(
                context,
                mediaCodecSelector,
                eventHandler,
                audioRendererEventListener,
            audioSink
        )
        )

            rendererList.add(e2.f_2(e2.c_2.a_2.a))

        // The audio renderer comes first in the array, and the e2.f_2 renderer second.
        return rendererList.toTypedArray()
    }
}
