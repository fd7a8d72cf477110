/*
 * Computes cursor x positions for a text offset in an Android Layout, resolving line starts and
 * ends where bidirectional runs make the layout's own horizontals ambiguous. The constructor
 * splits the text into paragraphs at newlines. getCursorX finds the offset's paragraph by binary
 * search, builds a java.text.Bidi for it at most once and caches it, then reorders the line's runs
 * visually to pick the edge where the cursor sits.
 */
package app.text.layout

import android.text.Layout
import android.text.TextUtils
import app.compose.view.BidiHelper
import java.text.Bidi

class BidiLayout(val layout: Layout) {
    // end offset of every paragraph, the last one is the text length
    val lineEnds: ArrayList<Int> = ArrayList<Int>().apply {
        var start = 0
        // Each pass adds the offset just after the next newline, or the text length when none is
        // left. For example, 'ab\ncd' gives [3, 5], 'ab\n' gives [3] and empty text gives [0], so
        // the list is never empty.
        do {
            start = layout.text.indexOf('\n', start)
            start = if (start < 0) layout.text.length else start + 1
            add(start)
        } while (start < layout.text.length)
    }

    /**
     * Null means either not built yet or no Bidi needed; bidiDone tells the two apart.
     */
    val bidiRuns: ArrayList<Bidi?> = ArrayList<Bidi?>(lineEnds.size).apply {
        for (i in lineEnds.indices) {
            add(null)
        }
    }

    val bidiDone: BooleanArray = BooleanArray(lineEnds.size)

    var charBuffer: CharArray? = null

    class BidiRun(val start: Int, val end: Int, val isRtl: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BidiRun) return false

            if (start != other.start) return false
            if (end != other.end) return false
            return isRtl == other.isRtl
        }

        override fun hashCode(): Int {
            var result = start
            result = 31 * result + end
            result = 31 * result + isRtl.hashCode()
            return result
        }

        override fun toString(): String = buildString {
            append("BidiRun(start=").append(start)
            append(", end=").append(end)
            append(", isRtl=").append(isRtl)
            append(')')
        }
    }

    fun measureOffset(offset: Int, primary: Boolean): Float {
        var o = offset
        val line = layout.getLineForOffset(o)
        val lineEnd = layout.getLineEnd(line)
        if (o > lineEnd) {
            o = lineEnd
        }
        return if (primary) {
            layout.getPrimaryHorizontal(o)
        } else {
            layout.getSecondaryHorizontal(o)
        }
    }

    /**
     * Returns the lowest e in [start, end] such that text[e, end) is all whitespace from the set
     * below. For text "ab  " with end 4 and start 0 it returns 2.
     */
    fun skipWhitespaceBack(end: Int, start: Int): Int {
        var e = end
        while (e > start) {
            val ch = layout.text[e - 1]
            if (ch == ' ' || ch == '\n' || ch == '\u1680'
                || (ch in '\u2000'..'\u200a' && ch != '\u2007')
                || ch == '\u205f' || ch == '\u3000'
            ) {
                e--
            } else {
                return e
            }
        }
        return e
    }

    fun getCursorX(i: Int, primary: Boolean, leftBound: Boolean): Float {
        if (!leftBound) return measureOffset(i, primary)
        val line = BidiHelper.lineForOffset(layout, i, leftBound)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        // Offsets strictly inside a line, and offset 0 or the text length, are not ambiguous and
        // go to the layout directly.
        if (i != lineStart && i != lineEnd) {
            return measureOffset(i, primary)
        }
        if (i == 0 || i == layout.text.length) {
            return measureOffset(i, primary)
        }
        val lineEnds = this.lineEnds
        // A hit at lineEnds[k] gives k + 1 and a miss gives the insertion point. With [3, 5], i =
        // 4 gives 1, and i = 3 also gives 1.
        val index = lineEnds.binarySearch(i).let { if (it < 0) -(it + 1) else it + 1 }
        // An offset equal to a paragraph end is moved back to the paragraph it closes: i = 3 with
        // lineEnds[0] = 3 gives endIndex 0.
        val endIndex = (if (!leftBound || index <= 0 || i != lineEnds[index - 1]) index
        else index - 1)
        var l = (layout.getParagraphDirection(layout.getLineForOffset(if (endIndex == 0) 0 else lineEnds[endIndex - 1])) == -1)
        val skip = skipWhitespaceBack(lineEnd, lineStart)
        val base = if (endIndex == 0) 0 else lineEnds[endIndex - 1]
        val start2: Int = lineStart - base
        val limit2: Int = skip - base
        val bidi: Bidi? = if (bidiDone[endIndex]) {
            bidiRuns[endIndex]
        } else {
            val str = if (endIndex == 0) 0 else lineEnds[endIndex - 1]
            val limit = lineEnds[endIndex]
            val count = limit - str
            val buffer = charBuffer
            val text = if (buffer == null || buffer.size < count) CharArray(count) else buffer
            TextUtils.getChars(layout.text, str, limit, text, 0)
            var b2: Bidi? = null
            // When no Bidi is needed, or the Bidi has a single run, null is cached so the simpler
            // edge path below is used.
            if (Bidi.requiresBidi(text, 0, count)) {
                var paraIsRTL = false
                if (layout.getParagraphDirection(layout.getLineForOffset(if (endIndex == 0) 0 else lineEnds[endIndex - 1])) == -1) {
                    paraIsRTL = true
                }
                val newBidi = Bidi(
                    text, 0, null, 0, count,
                    if (paraIsRTL) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT
                )
                if (newBidi.runCount != 1) {
                    b2 = newBidi
                }
            }
            bidiRuns[endIndex] = b2
            bidiDone[endIndex] = true
            // a buffer a Bidi was built from is not kept for reuse
            charBuffer = if (b2 != null) {
                if (text === charBuffer) null else charBuffer
            } else {
                text
            }
            b2
        }

        val b = if (bidi != null) bidi.createLineBidi(start2, limit2) else null
        if (b == null || b.runCount == 1) {
            // For a single-run line, l flips when primary or when it matches the first char's
            // direction, and the answer is inverted at a line end. E.g. with an LTR paragraph and
            // first char, primary, at lineStart, l becomes true, giving getLineLeft.
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (primary || l == rtlCharAt) {
                l = !l
            }
            return if (if (i == lineStart) l else !l) layout.getLineLeft(line) else layout.getLineRight(line)
        }
        val lineRuns = Array(b.runCount) { BidiRun(0, 0, false) }
        for (j in lineRuns.indices) {
            lineRuns[j] = BidiRun(
                b.getRunStart(j) + lineStart,
                b.getRunLimit(j) + lineStart,
                b.getRunLevel(j) % 2 == 1,
            )
        }

        Bidi.reorderVisually(
            ByteArray(b.runCount) { j -> b.getRunLevel(j).toByte() },
            0,
            lineRuns,
            0,
            lineRuns.size,
        )
        // At a line start the run beginning at i is used. With l set, the leftmost run gives
        // getLineLeft and any other run gives the start of the previous run; without l, the
        // rightmost run gives getLineRight and any other run gives the start of the next.
        if (i == lineStart) {
            val runIndex = lineRuns.indexOfFirst { it!!.start == i }
            val run = lineRuns[runIndex]
            if (primary || l == run!!.isRtl) {
                l = !l
            }
            if (runIndex == 0 && l) {
                return layout.getLineLeft(line)
            }
            if (runIndex == lineRuns.size - 1 && !l) {
                return layout.getLineRight(line)
            }
            if (l) {
                return layout.getPrimaryHorizontal(lineRuns[runIndex - 1]!!.start)
            }
            return layout.getPrimaryHorizontal(lineRuns[runIndex + 1]!!.start)
        }
        var offset = i
        if (offset > skip) {
            offset = skipWhitespaceBack(offset, lineStart)
        }
        val runIndex2 = lineRuns.indexOfFirst { it!!.end == offset }
        val run2 = lineRuns[runIndex2]
        // Unlike the line-start case, l flips only for a secondary position whose direction
        // differs from the run's, and neighbours are picked by their ends.
        if (!primary && l != run2!!.isRtl) {
            l = !l
        }
        if (runIndex2 == 0 && l) {
            return layout.getLineLeft(line)
        }
        if (runIndex2 == lineRuns.size - 1 && !l) {
            return layout.getLineRight(line)
        }
        if (l) {
            return layout.getPrimaryHorizontal(lineRuns[runIndex2 - 1]!!.end)
        }
        return layout.getPrimaryHorizontal(lineRuns[runIndex2 + 1]!!.end)
    }
}
