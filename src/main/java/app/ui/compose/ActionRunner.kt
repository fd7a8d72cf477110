/*
 * Wraps two captured values as one no-argument callback whose kind picks how they are cast and
 * called.
 */
package app.ui.compose

import androidx.compose.ui.focus.FocusProperties
import app.data.Entry

/** Runs one of several bundled actions, selected by [kind]. */
@Suppress("UNCHECKED_CAST")
class ActionRunner(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 runs first, then second.
            0 -> {
                (first as () -> Unit)()
                (second as () -> Unit)()
            }
            // Kind 1 passes second to first.
            1 -> (first as (Entry) -> Unit)(second as Entry)
            else -> (first as g0.c_2).r.invoke(second as FocusProperties)
        }
    }
}
