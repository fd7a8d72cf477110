package app.ui.compose

import androidx.compose.runtime.MutableState

/** Either applies the current state and closes, or builds a warning text, selected by [kind]. */
@Suppress("UNCHECKED_CAST")
class MetadataMessage(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : () -> Any {
    /**
     * Any kind other than 0 only builds the message string and runs no callback.
     */
    override fun invoke(): Any = when (kind) {
        // Passes the state's current value to first, then runs third.
        0 -> {
            (first as (Any?) -> Unit)((second as MutableState<*>).value)
            (third as () -> Unit)()
            // Returning Unit lets kind 0 be cast to () -> Unit by callers.
            Unit
        }
        else -> "Overwrote value for duplicate metadata key ${first as String}: '${second as String}' -> '${third as String}'"
    }
}
