package app.clicks

import J.J_2
import P.V_2
import P.n2_2
import R.i_2
import com.simplemobiletools.commons.activities.CustomizationActivity

/**
 * Kind 0 stores a confirmed text colour, kind 1 needs a String target, and any other kind needs a
 * U6.a_2 target.
 */
class ComposeLambda(val target: Any, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val confirmed = p1 as Boolean
                val index = (p2 as Number).toInt()

                if (confirmed) {
                    val activity = target as CustomizationActivity
                    if (CustomizationActivity.hasColorChanged(activity.curTextColor, index)) {
                        activity.curTextColor = index
                        // Unlike the app icon colour, the labels take the new colour before the change is marked.
                        activity.updateLabelColors(index)
                        activity.colorChanged()
                        activity.updateColorTheme(
                            if (activity.curSelectedThemeId != activity.sharedThemeId) {
                                activity.getCurrentThemeId()
                            } else {
                                activity.sharedThemeId
                            },
                            false
                        )
                    }
                }
            }

            1 -> {
                val composer = p1 as i_2
                val changed = (p2 as Number).toInt()
                // Skips recomposition when the group has nothing to update
                if ((changed and 0xb) != 2 || !composer.i()) {
                    n2_2.a(
                        null, 0L, 0L,
                        c7.j_2.a.e, Z.d_2.b(composer, -963265463, Y6.d_2(target as String)), composer, 24576
                    )
                } else {
                    composer.C()
                }
            }

            else -> {
                val composer = p1 as i_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.i()) {
                    composer.C()
                } else {
                    // The group opened here must be closed by I() before V_2.b is called.
                    composer.t(1157296644)
                    val dialogState = target as U6.a_2
                    val invalid = composer.J(dialogState)
                    // Remembers the click callback until the captured target changes
                    var onClick = composer.u()
                    // A new J_2 is built when J(dialogState) reports a change or the slot still holds the
                    // sentinel i_2.a_2.a.
                    if (invalid || onClick === i_2.a_2.a) {
                        onClick = J_2(dialogState, 6)
                        composer.o(onClick)
                    }
                    composer.I()
                    @Suppress("UNCHECKED_CAST")
                    V_2.b(
                        onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                        g7.u_2.b_5, composer, 805306368, 510
                    )
                }
            }
        }
        return Unit
    }

    /**
     * i1 is ignored, so this constructor always produces kind 2.
     */
    constructor(target: U6.a_2, i1: Int) : this(target as Any, 2)
}
