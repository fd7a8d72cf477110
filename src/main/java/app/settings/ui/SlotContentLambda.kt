/*
 * Calls content with titleColor wrapped in j0.t_2. When p2 masked with 0xB equals 2 and i() is
 * true, it calls C() instead.
 */
package app.settings.ui

class SlotContentLambda(private val changed: Int, private val color: Long, content: Z.a_2) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val content = content as Function3<j0.t_2, R.i_2, Int, Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as R.i_2
        if ((((p2 as Number).toInt()) and 0xB) != 2 || !composer.i()) {
            val colorValue = j0.t_2(color)
            val flags = changed
            // titleColor's slot moves from bits 7 to 9 to bits 1 to 3, while title's slot stays at
            // 4 to 6. For example, 32 and 128 give 34.
            val integer = flags and 0x70 or ((flags shr 6) and 0xE)
            content(colorValue, composer, integer)
        } else {
            composer.C()
        }
        return Unit
    }
}
