// media3 SubtitleExtractor (the real one, for the format's subtitles)
package E2

import androidx.media3.common.Format
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.text.SubtitleParser

class g_2(parser: SubtitleParser, format: Format) : Extractor by SubtitleExtractor(parser, format)
