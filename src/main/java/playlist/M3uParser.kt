/*
 * Turns M3U playlist lines into a list of media entries in file order. Lines are trimmed, blanks
 * are dropped, and leading "#EXTM3U" header lines are skipped. An #EXTINF line is held until the
 * next non-comment line, which it supplies with a duration, attributes and title; a link line with
 * no pending #EXTINF becomes a bare entry. Links that fail to parse are logged and skipped, and
 * parseReader feeds a reader's lines through the same path with no base path.
 */
package playlist

import media.MediaEntry
import media.MediaTags
import media.MediaUri

import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.file.Path
import java.time.Duration
import java.util.LinkedList

import mu.KotlinLogging

object M3uParser {
    private val LOG = KotlinLogging.logger {}

    // Groups: duration, attributes, title
    private val EXTINF_PATTERN = Regex("#EXTINF:([-]?\\d+)(.*),(.+)")

    /**
     * path is handed to MediaUri.parse for every link, so relative links are resolved against it.
     */
    fun parse(lines: Sequence<String>, path: Path?): List<MediaEntry> {
        // dropWhile strips "#EXTM3U" only at the start; a later one is logged and ignored as a
        // comment.
        val reduced = lines
            .filterNot { it.isBlank() }
            .map { it.trim() }
            .dropWhile { it == "#EXTM3U" }
            .iterator()

        if (!reduced.hasNext()) {
            return emptyList()
        }

        val playlist = LinkedList<MediaEntry>()
        // Holds the latest #EXTINF match until a link line consumes it; a second #EXTINF before
        // any link replaces the first.
        var info: MatchResult? = null

        while (reduced.hasNext()) {
            val line = reduced.next()
            if (line.startsWith('#')) {
                // For "#EXTINF:123 tvg-id=\"x\",Song" the groups are "123", " tvg-id=\"x\"" and
                // "Song"; the greedy middle group means the title starts after the last comma.
                val result = EXTINF_PATTERN.find(line)
                if (result != null) {
                    if (info != null) {
                        LOG.debug { "Ignoring info line: ${info!!.value}" }
                    }
                    info = result
                } else {
                    LOG.debug { "Ignoring comment line $line" }
                }
            } else {
                val localInfo = info
                // Cleared before parsing the link, so an #EXTINF applies to at most one line even
                // when that link is invalid.
                info = null
                val entry = if (localInfo == null) {
                    try {
                        MediaEntry(
                            link = MediaUri.parse(line, path),
                            duration = null,
                            title = null,
                            tags = MediaTags(emptyMap()),
                        )
                    } catch (e: IllegalArgumentException) {
                        LOG.warn(e) { "Invalid URI $line" }
                        null
                    }
                } else {
                    val linkUri = try {
                        MediaUri.parse(line, path)
                    } catch (e: IllegalArgumentException) {
                        LOG.warn(e) { "Invalid URI $line" }
                        null
                    }

                    linkUri?.let { link ->
                        val duration = localInfo.groups[1]?.value?.toLong()?.takeIf { it >= 0 }?.let {
                            Duration.ofSeconds(it)
                        }
                        val attrString = localInfo.groups[2]?.value
                        val attributes = if (attrString == null) {
                            MediaTags(emptyMap())
                        } else {
                            // Each match yields a key and the quoted value up to the next quote,
                            // e.g. a="1" b="2" gives {a=1, b=2}.
                            val regex = Regex(pattern = """([\w-_.]+)="(.*?)"( )?""")
                            val map = HashMap<String, String>()
                            attrString.trim().let { input ->
                                regex.findAll(input).forEach { result ->
                                    val key = result.groups[1]!!.value
                                    // Empty or blank values are dropped instead of stored.
                                    val value = result.groups[2]?.value?.takeIf { it.isNotBlank() }

                                    if (value == null) {
                                        LOG.debug { "Ignoring empty attribute $key" }
                                    } else {
                                        // A repeated key keeps its last value; the replaced value
                                        // is logged.
                                        val oldValue = map.put(key, value)
                                        if (oldValue != null) {
                                            LOG.warn { "Duplicate attribute $key: $oldValue -> $value" }
                                        }
                                    }
                                }
                            }
                            MediaTags(tags = map)
                        }
                        val title = localInfo.groups[3]?.value
                        MediaEntry(link = link, duration = duration, title = title, tags = attributes)
                    }
                }
                // A null entry here means the link failed to parse.
                if (entry != null) playlist.add(entry) else {
                    LOG.warn("Ignored line $line")
                }
            }
        }
        return playlist
    }

    fun parseReader(reader: InputStreamReader): List<MediaEntry> {
        // parse consumes the whole sequence before returning, so all lines are read before use
        // closes the reader.
        return BufferedReader(reader).use {
            parse(it.lineSequence(), null)
        }
    }
}
