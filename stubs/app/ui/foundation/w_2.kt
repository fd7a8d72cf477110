// Stands in for Compose foundation's BasicTooltipBox, called in compiled form; hands on to the real one.
package app.ui.foundation

import androidx.compose.foundation.BasicTooltipBox
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider

object w_2 {
    @JvmStatic
    fun a(positionProvider: PopupPositionProvider, tooltip: Z.a_2, state: BasicTooltipState, modifier: Modifier,
          focusable: Boolean, enableUserInput: Boolean, content: Z.a_2, composer: R.i_2, changed: Int) {
        // Drops changed and passes 0 on, where compiled Compose forwards the caller's bits.
        composer.call {
            BasicTooltipBox(positionProvider, { tooltip(R.i_2(currentComposer), 0) }, state, modifier, focusable,
                enableUserInput) { content(R.i_2(currentComposer), 0) }
        }
    }
}
