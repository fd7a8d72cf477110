package app.text.input

import androidx.compose.ui.text.TextLayoutResult

/** Callback that ignores the layout result it receives. */
object IgnoreResultLambda : (TextLayoutResult) -> Unit {
    /**
     * Does nothing, so it can be passed wherever a layout result callback is required.
     */
    override fun invoke(result: TextLayoutResult) {
    }
}
