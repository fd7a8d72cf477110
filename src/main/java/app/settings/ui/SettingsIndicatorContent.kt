/*
 * Adapts a stored eight-argument content lambda to a two-argument call. On each call it forwards
 * the captured interaction source, scroll behavior, index and value, wraps both Long colors in
 * t_2, and remaps the caller's flags.
 */
package app.settings.ui

import R.i_2
import Z.a_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TopAppBarScrollBehavior
import j0.t_2

class SettingsIndicatorContent(
    content: a_2,
    private val color: Long,
    private val range: MutableInteractionSource,
    private val sliderParams: TopAppBarScrollBehavior,
    private val index: Int,
    private val value: Float,
    private val activeColor: Long,
    private val parentChanged: Int,
) : (i_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = content as (t_2, MutableInteractionSource, TopAppBarScrollBehavior, Int, Float, t_2, i_2, Int) -> Unit

    override fun invoke(composer: i_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.C()
        } else {
            // Only bits 7–9 of parentChanged survive, moved to bits 19–21: 0x380 shifted left 12
            // gives 0x380000.
            content(
                t_2(color),
                range,
                sliderParams,
                index,
                value,
                t_2(activeColor),
                composer,
                (parentChanged shl 12) and 0x380000,
            )
        }
    }
}
