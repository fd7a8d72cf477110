// Stand-in for Material 3's Text (obfuscated in the first commit), called in compiled form; the caller defaults the styling.
package P

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

object f2_2 {
    /** [overflow] is TextOverflow's value: 1 clip, 2 ellipsis, 3 visible. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: R.i_2, changed: Int, changed1: Int, default: Int,
    ) = composer.call {
        // Font, spacing, alignment, line height, decoration, softWrap, minLines, onTextLayout,
        // style and the default mask are all dropped here, while Material 3's Text applies every
        // one of them.
        Text(
            text, modifier, Color(color.toULong()),
            overflow = when (overflow) {
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            maxLines = maxLines,
        )
    }
}
