/*
 * Restart lambda that holds every argument of showTopBarWithActions. When invoked with a composer
 * as p1, it calls ScreenContentKt.showTopBarWithActions again with those arguments. It passes the
 * held changed flags with their lowest bit set, then returns Unit.
 */
package app.settings.ui

import R.e1_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TopAppBarScrollBehavior

/** Restart lambda of ScreenContentKt.showTopBarWithActions. */
class ActionsCardLambda(
    private val modifier: d0.i_2,
    private val title: Z.a_2,
    private val actions: Z.a_2,
    private val titleColor: Long,
    private val interactionSource: MutableInteractionSource?,
    private val scrollBehavior: TopAppBarScrollBehavior?,
    private val argbColor: Int,
    private val alpha: Float,
    private val containerColor: Long,
    private val goBack: () -> Unit,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 is cast to R.i_2, so any other first argument throws before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ScreenContentKt.showTopBarWithActions(
            modifier, title, actions, titleColor, interactionSource, scrollBehavior, argbColor, alpha, containerColor,
            goBack, p1 as R.i_2, e1_2.q(changed or 1)
        )
        return Unit
    }
}
