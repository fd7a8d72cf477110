// media3 SubtitleParser.Factory under its obfuscated name: d = supportsFormat, f = create
package E2

import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser

class c_2(private val factory: SubtitleParser.Factory) {
    fun d(format: Format): Boolean = factory.supportsFormat(format)

    fun f(format: Format): SubtitleParser = factory.create(format)
}
