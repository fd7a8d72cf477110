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
                val content = p1 as i_2
                val i = (p2 as Number).toInt()
                // Skips recomposition when the group has nothing to update
                if ((i and 0xb) != 2 || !content.i()) {
                    n2_2.a(
                        null, 0L, 0L,
                        c7.j_2.a.e, Z.d_2.b(content, -963265463, Y6.d_2(target as String)), content, 24576
                    )
                } else {
                    content.C()
                }
            }

            else -> {
                val content = p1 as i_2
                val i = (p2 as Number).toInt()
                if ((i and 0xb) == 2 && content.i()) {
                    content.C()
                } else {
                    // The group opened here must be closed by I() before V_2.b is called.
                    content.t(1157296644)
                    val f = target as U6.a_2
                    val invalid = content.J(f)
                    // Remembers the click callback until the captured target changes
                    var o2 = content.u()
                    // A new J_2 is built when J(f) reports a change or the slot still holds the
                    // sentinel i_2.a_2.a.
                    if (invalid || o2 === i_2.a_2.a) {
                        o2 = J_2(f, 6)
                        content.o(o2)
                    }
                    content.I()
                    @Suppress("UNCHECKED_CAST")
                    V_2.b(
                        o2 as Function0<Unit>, null, false, null, null, null, null, null, null,
                        g7.u_2.b_5, content, 805306368, 510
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
