/*
 * Title slot lambda: unless skipped, it calls the held title content with the colour wrapped in
 * j0.t_2 and flags taken from the parent's flags. Example: colour bits of 0x1400 become 0xA.
 */
package app.settings.ui

/** The title slot of showTopBarWithActions: calls title(Color(titleColor)). */
class ActionsCardTitleLambda(private val changed: Int, private val color: Long, content: Z.a_2) : Function2<Any?, Any?, Any?> {
    /**
     * Only the three-argument shape is checked when the lambda is built; the argument types are
     * not checked until content is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    private val content = content as Function3<j0.t_2, R.i_2, Int, Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as R.i_2
        // Uses the same skip test as the navigation slot: p2 and 0xB equal to 2, together with
        // composer.i() being true, means composer.C() runs instead.
        if ((((p2 as Number).toInt()) and 0xB) != 2 || !composer.i()) {
            // title stays at bits 4 to 6; titleColor moves from bits 10 to 12 to 1 to 3.
            content(j0.t_2(color), composer, (changed and 0x70) or ((changed shr 9) and 0xE))
        } else {
            composer.C()
        }
        return Unit
    }
}
