// media3 extractor's CeaUtil (a = consume); hands on to the real one.
package n2

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.TrackOutput

object f_2 {
    @JvmStatic
    fun a(presentationTimeUs: Long, seiBuffer: ParsableByteArray, outputs: Array<TrackOutput>) = CeaUtil.consume(presentationTimeUs, seiBuffer, outputs)
}
