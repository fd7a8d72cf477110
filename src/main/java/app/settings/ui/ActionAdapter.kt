/*
 * Runs action according to kind. Kinds 0 and 1 return Unit, and 1 allows a null action. Kind 2
 * returns the Number result times 60000, so 5 gives 300000. Any other kind returns the raw result.
 */
package app.settings.ui

class ActionAdapter(private val kind: Int, private val action: Function0<*>?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { action!!(); Unit }
            1 -> { val fn = action; fn?.invoke(); Unit }
            2 -> (action!!() as Number).toLong() * 60L * 1000L
            else -> action!!()
        }
    }
}
