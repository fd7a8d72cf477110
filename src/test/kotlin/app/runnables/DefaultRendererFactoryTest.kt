/*
 * Checks the renderers that DefaultRendererFactory builds: one MediaCodec audio renderer and one
 * image renderer. Private fields are read by reflection to reach the audio sink and its processor
 * chain. The test then feeds synthetic 16-bit PCM through the chain's silence-skipping processor
 * and counts the frames it drops.
 */
package app.runnables

import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.SonicAudioProcessor
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor
import androidx.media3.exoplayer.image.ImageRenderer
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers.getField

/** M8: the player's renderers: audio through a sink that skips silence, plus images. */
@RunWith(RobolectricTestRunner::class)
class DefaultRendererFactoryTest {
    /**
     * At 10,000 Hz mono, 1000 frames last 100 ms and 10,000 frames one second.
     */
    private val format = AudioProcessor.AudioFormat(10_000, 1, C.ENCODING_PCM_16BIT)

    @Test
    fun audioSinkSkipsOnlyLongQuietStretches() {
        val renderers = DefaultRendererFactory(RuntimeEnvironment.getApplication()).createRenderers(
            Handler(Looper.getMainLooper()), object : VideoRendererEventListener {},
            object : AudioRendererEventListener {}, TextOutput { }, MetadataOutput { })
        // No video, text or metadata renderers are created, only audio and image.
        assertEquals(2, renderers.size)
        assertTrue(renderers[1] is ImageRenderer)
        // Reads private fields by name, so the test fails if the sink's internals change.
        val sink = getField<DefaultAudioSink>(renderers[0] as MediaCodecAudioRenderer, "audioSink")
        assertFalse(getField<Boolean>(sink, "enableFloatOutput"))
        val chain = getField<DefaultAudioSink.DefaultAudioProcessorChain>(sink, "audioProcessorChain")
        // Silence skipping runs first in the chain, before Sonic.
        assertTrue(chain.audioProcessors[1] is SonicAudioProcessor)
        val silence = chain.audioProcessors[0] as SilenceSkippingAudioProcessor
        chain.applySkipSilenceEnabled(true)

        // 100 ms of silence stays; a level of 100 is over the threshold of 16, a level of 10 is not
        assertEquals(0L, skippedFrames(silence, listOf(1000 to 1000, 0 to 1000, 1000 to 1000)))
        assertEquals(0L, skippedFrames(silence, listOf(1000 to 1000, 100 to 10_000, 1000 to 1000)))
        // of one second of silence at most 300 ms stays
        assertTrue(skippedFrames(silence, listOf(1000 to 1000, 10 to 10_000, 1000 to 1000)) >= 7000)
        // All-zero samples are skipped like level 10: at least 7,000 of 10,000 frames dropped
        // leaves at most 3,000 frames, which is 300 ms.
        assertTrue(skippedFrames(silence, listOf(1000 to 1000, 0 to 10_000, 1000 to 1000)) >= 7000)
    }

    /** Feeds stretches of (level, frames) and returns the frames the processor left out. */
    private fun skippedFrames(processor: SilenceSkippingAudioProcessor, stretches: List<Pair<Int, Int>>): Long {
        // configure records the format and flush applies it, so both must come before any input.
        processor.configure(format)
        processor.flush()
        // Two bytes per 16-bit mono frame, in the platform's byte order.
        val input = ByteBuffer.allocateDirect(stretches.sumOf { it.second } * 2).order(ByteOrder.nativeOrder())
        // Samples alternate between +level and −level, so each stretch has an amplitude of level
        // around zero.
        for ((level, frames) in stretches) repeat(frames) { input.putShort((if (it % 2 == 0) level else -level).toShort()) }
        input.flip()
        // The processor may take only part of the buffer per call; reading its output each time
        // lets it accept the rest.
        while (input.hasRemaining()) {
            processor.queueInput(input)
            processor.output
        }
        // End of stream makes the processor emit what it still holds before the count is read.
        processor.queueEndOfStream()
        processor.output
        return processor.skippedFrames
    }
}
