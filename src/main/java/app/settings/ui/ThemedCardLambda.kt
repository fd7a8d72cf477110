package app.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource

class ThemedCardLambda(private val interactionSource: MutableInteractionSource?, private val goBack: () -> Unit, private val titleColor: Long, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as R.i_2
        if ((((p2 as Number).toInt()) and 0xB) != 2 || !composer.i()) {
            // This maps the top bar's slots onto showBackButton's. interactionSource moves from 10 to 12
            // to 4 to 6, goBack from 25 to 27 to 7 to 9, and titleColor from 7 to 9 to the color
            // slot at 10 to 12.
            ScreenContentKt.showBackButton(
                null, interactionSource, goBack, j0.t_2(titleColor), composer,
                ((changed shr 6) and 0x70) or ((changed shr 18) and 0x380) or ((changed shl 3) and 0x1C00)
            )
        } else {
            composer.C()
        }
        return Unit
    }
}
