// Stands in for Compose foundation's BasicTooltipBox overloads, called in compiled form (b: the Android binary twin).
package P

object n2_2 {
    @JvmStatic
    fun b(positionProvider: h2_2, tooltip: Z.a_2, state: p2_2, modifier: androidx.compose.ui.Modifier,
          focusable: Boolean, enableUserInput: Boolean, content: Z.a_2, composer: R.i_2, changed: Int) =
        app.ui.foundation.w_2.a(positionProvider, tooltip, state, modifier, focusable, enableUserInput, content, composer, changed)
}
