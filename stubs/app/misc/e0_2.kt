// Compose Transition's dispose handle that takes a child transition off its parent.
package app.misc

import androidx.compose.runtime.DisposableEffectResult

class e0_2(@JvmField val parent: d0_2<*>, @JvmField val child: d0_2<*>) : DisposableEffectResult {
    override fun dispose() {
        parent.i.remove(child)
    }
}
