/*
 * Checks M3uParser.parse against one playlist text. The text covers info lines, attributes,
 * comments, blank lines, relative, absolute and web links, and a malformed link. Relative links
 * resolve against the given folder. An #EXTINF line's duration and title apply only to the link
 * that follows it. A link that fails to parse is dropped along with its info. A text with only the
 * header and blank lines yields no entries.
 */
package playlist

import java.net.URI
import java.nio.file.Paths
import java.time.Duration
import media.MediaEntry
import media.MediaTags
import media.MediaUri
import org.junit.Assert.assertEquals
import org.junit.Test

/** D3: reading the entries of an M3U file. */
class M3uParserTest {
    @Test
    fun readsInfoLinesAttributesAndLinksAndSkipsBadLinks() {
        val text = """
            #EXTM3U
            #EXTINF:123 tvg-id="a" group-title="News" logo="" tvg-id="b",Artist - Song
            songs/one.mp3

            #EXTINF:-1,Radio
            http://radio.example/stream
            # a comment
              /music/two.mp3
            #EXTINF:5,Lost
            http://bad host/x.mp3
            #EXTINF:7,
            three.mp3
        """.trimIndent()
        // /music/lists is the folder that relative links such as songs/one.mp3 and three.mp3
        // resolve against.
        val entries = M3uParser.parse(text.lineSequence(), Paths.get("/music/lists"))

        fun file(path: String) = MediaUri(null, Paths.get(path))
        assertEquals(
            listOf(
                // relative link resolved against the folder; empty attribute dropped, repeated key keeps the last value
                MediaEntry(file("/music/lists/songs/one.mp3"), Duration.ofSeconds(123), "Artist - Song",
                    MediaTags(mapOf("tvg-id" to "b", "group-title" to "News"))),
                // a negative duration is no duration
                MediaEntry(MediaUri(URI("http://radio.example/stream"), null), null, "Radio", MediaTags(emptyMap())),
                MediaEntry(file("/music/two.mp3"), null, null, MediaTags(emptyMap())),
                // the bad link used up "Lost"; a blank title is no #EXTINF line
                MediaEntry(file("/music/lists/three.mp3"), null, null, MediaTags(emptyMap())),
            ),
            entries
        )
        // A file link exposes its path as filePath, while a web link gives null there.
        assertEquals(listOf("/music/lists/songs/one.mp3", null), entries.take(2).map { it.link.filePath })
        // With only the header and a blank line the result is empty, and here no base folder is
        // given.
        assertEquals(emptyList<MediaEntry>(), M3uParser.parse(sequenceOf("#EXTM3U", " "), null))
    }
}
