/*
 * Passes the String title to f2_2.b in color, on d0.i_2.a_2.c padded by the theme's startPadding
 * and combined with d_2.a.
 */
package app.settings.ui

import P.f2_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import app.dimens.Dimensions
import app.theme.LocalDimensions

class TitleTextLambda(private val changed: Int, private val color: Long, private val title: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as R.i_2
        if ((((p2 as Number).toInt()) and 0xB) != 2 || !composer.i()) {
            val modifier = c_2.h(d0.i_2.a_2.c, (composer.B(LocalDimensions) as Dimensions).spacing.startPadding, 0f, 0f, 0f, 14)
                .m(d_2.a)
            val flags = changed
            // title's slot moves from bits 4 to 6 to bits 1 to 3, while titleColor stays at bits 7
            // to 9. For example, 32 and 256 give 260.
            f2_2.b(
                title, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                (flags shr 3) and 0xE or (flags and 0x380), 3120, 120824
            )
        } else {
            composer.C()
        }
        return Unit
    }
}
