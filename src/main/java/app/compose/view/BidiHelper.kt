/*
 * Text layout helpers: loadPrefs returns the app's Config as the holder of the saved colours.
 * lineForOffset finds the line of a caret offset and settles offsets on a line boundary by
 * direction.
 */
package app.compose.view

import android.content.Context
import android.text.Layout
import config.Config
import app.prefs.PrefsHolder

object BidiHelper {
    @JvmStatic
    fun loadPrefs(context: Context): PrefsHolder = Config(context)

    /**
     * The line of [offset]; an offset on a line break belongs to the line before it when
     * [upstream] is set, else to the line after it.
     */
    @JvmStatic
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        // Offsets at or before the start of the text always fall on the first line.
        if (offset <= 0) return 0
        // Offsets at or past the end of the text go to the last line.
        if (offset >= layout.text.length) return layout.lineCount - 1
        val line = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (lineStart != offset && lineEnd != offset) return line
        return if (lineStart == offset) {
            if (upstream) line - 1 else line
        } else {
            if (upstream) line else line + 1
        }
    }
}
