// media3 ExtractorsFactory under its obfuscated name: a = setSubtitleParserFactory, b = setTextTrackTranscodingEnabled, c = createExtractors(uri, headers)
package n2

import androidx.media3.extractor.Extractor

interface q_2 {
    fun a(factory: E2.c_2): q_2
    fun b(enabled: Boolean): q_2
    fun c(uri: android.net.Uri, responseHeaders: Map<*, *>): Array<Extractor>
}
