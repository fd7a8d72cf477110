/*
 * Each call rebuilds the bar state from the colours and the current config and stores it, which
 * recomposes the readers of state.
 */
package app.theme

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import app.bars.BarState

/** Works the theme out again from the saved colours, e.g. when the app comes back from the settings. */
class EdgeToEdgeEffect(
    private val view: View,
    private val context: Context,
    private val colors: BarState.Colors,
    private val state: MutableState<BarState>,
) : () -> Unit {
    override fun invoke() {
        // Skipped in the layout editor's preview, where the state is left as it was.
        if (!view.isInEditMode) state.value = SystemBarStyleFactory.create(context, colors)
    }
}
