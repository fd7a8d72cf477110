// media3 SubtitleParser.Factory under its obfuscated name: d = supportsFormat, f = create
package E2

import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser

class c_2(private val factory: SubtitleParser.Factory) {
    fun d(format: androidx.media3.common.a_2): Boolean = factory.supportsFormat(format)

    fun f(format: androidx.media3.common.a_2): SubtitleParser = factory.create(format)
}
