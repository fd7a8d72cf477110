/*
 * Navigation slot lambda: unless the skip test below holds, it calls showBackButton with no
 * modifier, the held interaction source, goBack and the title colour. The changed flags are
 * rebuilt from the parent's flags; for example, changed = 0x2000 contributes 0x10.
 */
package app.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The navigation slot of showTopBarWithActions: the round back button in the title colour. */
class ActionsCardNavigationLambda(
    private val interactionSource: MutableInteractionSource?,
    private val goBack: () -> Unit,
    private val titleColor: Long,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as R.i_2
        // The body is skipped only when p2 and 0xB equals 2 and composer.i() is true. For example,
        // p2 = 3 gives 3, which always draws, while p2 = 2 depends on composer.i().
        if ((((p2 as Number).toInt()) and 0xB) != 2 || !composer.i()) {
            // interactionSource moves from bits 13 to 15 to 4 to 6, goBack from 28 to 30 to 7 to 9; titleColor
            // already sits at 10 to 12, showBackButton's colour slot.
            ScreenContentKt.showBackButton(
                null, interactionSource, goBack, j0.t_2(titleColor), composer,
                ((changed shr 9) and 0x70) or ((changed shr 21) and 0x380) or (changed and 0x1C00)
            )
        } else {
            // The skip branch: composer.C() is called instead of drawing the button.
            composer.C()
        }
        return Unit
    }
}
