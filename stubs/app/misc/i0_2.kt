// Compose Transition's dispose handle that takes an animation off the transition.
package app.misc

import androidx.compose.runtime.DisposableEffectResult

class i0_2(@JvmField val kind: Int, @JvmField val owner: d0_2<*>, @JvmField val animation: d0_2<*>.d_2<*, *>) : DisposableEffectResult {
    override fun dispose() {
        owner.h.remove(animation)
    }
}
