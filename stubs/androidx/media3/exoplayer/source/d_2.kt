// media3 DefaultMediaSourceFactory under its obfuscated name: c = its subtitle parser factory; b_2 = the extractor of subtitles no parser supports
package androidx.media3.exoplayer.source

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.PositionHolder
import androidx.media3.extractor.SeekMap

class d_2(@JvmField val c: E2.c_2) {
    /** Declares one text track of the format, marked unknown, and skips the data. */
    class b_2(private val format: Format) : Extractor {
        override fun sniff(input: ExtractorInput) = true

        override fun init(output: ExtractorOutput) {
            val track = output.track(0, C.TRACK_TYPE_TEXT)
            output.seekMap(SeekMap.Unseekable(C.TIME_UNSET))
            output.endTracks()
            track.format(format.buildUpon().setSampleMimeType(MimeTypes.TEXT_UNKNOWN).setCodecs(format.sampleMimeType).build())
        }

        override fun read(input: ExtractorInput, seekPosition: PositionHolder): Int =
            if (input.skip(Int.MAX_VALUE) == C.RESULT_END_OF_INPUT) Extractor.RESULT_END_OF_INPUT else Extractor.RESULT_CONTINUE

        override fun seek(position: Long, timeUs: Long) = Unit

        override fun release() = Unit
    }
}
