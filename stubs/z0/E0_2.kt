// Stands in for media3's merged Player.Listener events; kind 13 is onRenderedFirstFrame.
package z0

import androidx.media3.common.Player

class E0_2(private val kind: Int) : W1.l_2.a_2<Any?> {
    override fun invoke(listener: Any?) {
        if (kind == 13) (listener as Player.Listener).onRenderedFirstFrame()
    }
}
