package app.settings.ui

import D.k_2
import P.k1_2
import P.t2_2
import R.i_2
import Z.a_2
import j0.t_2

class SettingsIndicatorContent(
    content: a_2,
    private val color: Long,
    private val range: k_2,
    private val sliderParams: k1_2,
    private val index: Int,
    private val value: Float,
    private val activeColor: Long,
    private val parentChanged: Int,
) : (i_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = content as (t_2, k_2, t2_2, Int, Float, t_2, i_2, Int) -> Unit

    override fun invoke(composer: i_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.C()
        } else {
            // The two colours are wrapped in t_2 from their raw Long values. (parentChanged shl
            // 12) and 0x380000 moves parentChanged bits 7–9 into bits 19–21 and leaves every other
            // bit zero.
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
