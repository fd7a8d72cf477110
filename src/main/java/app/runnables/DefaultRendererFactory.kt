package app.runnables

import app.runnables.D_2
import app.runnables.h0_2
import app.runnables.l0_2
import android.content.Context
import android.os.Handler
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.exoplayer.audio.DefaultAudioSink

 open class DefaultRendererFactory(
    val context: Context
) : l0_2 {
     val mediaCodecSelector: androidx.media3.exoplayer.mediacodec.c_2 =
         androidx.media3.exoplayer.mediacodec.c_2(context)

    override fun a(
        eventHandler: Handler,
        videoRendererEventListener: D_2.b_2,
        audioRendererEventListener: D_2.b_2,
        textRendererOutput: D_2.b_2,
        metadataRendererOutput: D_2.b_2
    ): Array<h0_2> {
        val rendererList: ArrayList<h0_2> = ArrayList<h0_2>()

            // Each call builds a new processor and sink. The second argument is 20000 / 300000 ≈
            // 0.0667.
            val audioProcessor = c2.m_2(300000L, 20000L.toFloat() / 300000L, 300000L, 0, 16.toShort())
            val audioSinkBuilder = DefaultAudioSink.d_2(context)
            audioSinkBuilder.d = false
            audioSinkBuilder.e = false
            audioSinkBuilder.c = DefaultAudioSink.f_2(
                arrayOfNulls<AudioProcessor>(0),
                audioProcessor,
                androidx.media3.common.audio.c_2()
            )
            // f must be false, and it is then set, which marks the builder as used. A second build
            // from the same builder fails this check.
            W1.m_2.g(!audioSinkBuilder.f)
            audioSinkBuilder.f = true
            // c was assigned above, so this fallback chain does not apply here.
            if (audioSinkBuilder.c == null) {
                audioSinkBuilder.c = DefaultAudioSink.f_2(
                    arrayOfNulls<AudioProcessor>(0),
                    c2.m_2(100000L, 0.2f, 2000000L, 10, 1024.toShort()),
                    androidx.media3.common.audio.c_2()
                )
            }
            if (audioSinkBuilder.i == null) {
                audioSinkBuilder.i = androidx.media3.exoplayer.audio.d_2(context)
            }
            val audioSink = DefaultAudioSink(audioSinkBuilder)

        rendererList.add(
            androidx.media3.exoplayer.audio.g_2(
                context,
                mediaCodecSelector,
                eventHandler,
                audioRendererEventListener,
            audioSink
        )
        )

            // Renderers are returned in list order: audio first, then e2.f_2.
            rendererList.add(e2.f_2(e2.c_2.a_2.a))

        return rendererList.toTypedArray()
    }
}
