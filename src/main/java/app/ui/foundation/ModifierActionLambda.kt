/*
 * Packs several one-argument Compose callbacks into one class, picking the branch by code and
 * casting the three stored slots plus the argument to that branch's types. Code 0 installs a
 * long-click semantics action, code 1 writes layer transforms, code 2 registers a back-press
 * callback in a disposable effect, and any other code binds a data snapshot into a View.
 */
package app.ui.foundation

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onLongClick
import androidx.lifecycle.LifecycleOwner
import app.binding.bindView
import app.data.DataSource
import app.model.DisplayOptions
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class ModifierActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val code: Int,
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        return when (code) {
            0 -> { // long click on the anchor shows the tooltip
                val receiver = p as SemanticsPropertyReceiver
                val action = DispatchingAction(0, second as CoroutineScope, third as BasicTooltipState)
                // The cast to () -> Boolean holds because DispatchingAction code 0 returns true;
                // first supplies the optional label.
                receiver.onLongClick(first as String?, action as () -> Boolean)
                Unit
            }

            1 -> {
                val layer = p as GraphicsLayerScope
                val scale = second as State<Float>
                // One scale state drives both axes, so the layer always scales uniformly.
                layer.scaleX = scale.value
                layer.scaleY = scale.value
                layer.alpha = (third as State<Float>).value
                layer.transformOrigin = (first as State<TransformOrigin>).value
                Unit
            }

            2 -> { // registers the back callback for the lifecycle and removes it on dispose
                val scope = p as DisposableEffectScope
                val dispatcher = first as OnBackPressedDispatcher
                val lifecycleOwner = second as LifecycleOwner
                val callback = third as OnBackPressedCallback
                dispatcher.addCallback(lifecycleOwner, callback)
                // Returns the onDispose result instead of Unit because a disposable effect block
                // must end with it; removal undoes the registration when the effect leaves.
                scope.onDispose { callback.remove() }
            }

            else -> {
                val snapshot = (second as DataSource).snapshot()
                val options = third as DisplayOptions
                bindView(first as View, snapshot, options)
                Unit
            }
        }
    }
}
