/*
 * Two-argument lambda that calls w_2.a for case 0 and n2_2.b otherwise. It passes the same
 * captured arguments, the composer given as p, and flags converted by e1_2.q; p1 is ignored.
 */
package app.ui.foundation

import P.n2_2

import R.e1_2
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.ui.window.PopupPositionProvider

class MultiCaseFunction2(
    val state:            PopupPositionProvider,
    val content:          Z.a_2,
    val style:            BasicTooltipState,
    val modifier:         d0.i_2,
    val isEnabled:        Boolean,
    val isSelected:       Boolean,
    val trailing:         Z.a_2,
    val flags:            Int,
    val caseIndex:        Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p: Any?, p1: Any?): Any {
        return when (caseIndex) {
            // flags or 1 sets the lowest bit before conversion; for example flags = 6 is passed on
            // as 7.
            0    -> { p as R.i_2; e1_2.q(flags or 1).let { w_2.a(state, content, style, modifier, isEnabled, isSelected, trailing, p, it) }; Unit }
            else -> { p as R.i_2; e1_2.q(flags or 1).let { n2_2.b(state, content, style, modifier, isEnabled, isSelected, trailing, p, it) }; Unit }
        }
    }
}
