// Stands in for Compose foundation's BasicTooltipBox overloads, called in compiled form (b: the Android binary twin), and a Material 3 content container (a: the content in a text style and colour).
package P

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.ui.window.PopupPositionProvider

object n2_2 {
    @JvmStatic
    fun b(positionProvider: PopupPositionProvider, tooltip: Z.a_2, state: BasicTooltipState, modifier: androidx.compose.ui.Modifier,
          focusable: Boolean, enableUserInput: Boolean, content: Z.a_2, composer: R.i_2, changed: Int) =
        app.ui.foundation.w_2.a(positionProvider, tooltip, state, modifier, focusable, enableUserInput, content, composer, changed)

    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier?, contentColor: Long, containerColor: Long, style: androidx.compose.ui.text.TextStyle, content: Z.a_2, composer: R.i_2, changed: Int) =
        composer.call {
            val color = androidx.compose.ui.graphics.Color(contentColor.toULong()).takeIf { contentColor != 0L }
                ?: androidx.compose.material3.LocalContentColor.current
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides color) {
                androidx.compose.material3.ProvideTextStyle(style) { content(R.i_2(androidx.compose.runtime.currentComposer), 0) }
            }
        }
}
