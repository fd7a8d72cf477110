/*
 * Restart lambda that calls ContextContent again with the held changed flags, their lowest bit
 * set.
 */
package app.compose.view

/** Restart block of ComposeHostKt.ContextContent. */
class ContextContentUpdate(private val changed: Int) : (R.i_2, Int) -> Unit {
    override fun invoke(composer: R.i_2, flags: Int) = ComposeHostKt.ContextContent(R.e1_2.q(changed or 1), composer)
}
