// media3 MediaSourceList with its ForwardingEventListener, whose owner's h gets the DRM events
package app.runnables

import androidx.media3.exoplayer.source.i_2

abstract class b0_2 {
    abstract val h: EventListener

    /** The DRM events of a media period: O and Z. */
    interface EventListener {
        fun O(windowIndex: Int, mediaPeriodId: i_2.b_2)

        fun Z(windowIndex: Int, mediaPeriodId: i_2.b_2)
    }

    inner class a_2 {
        @JvmField
        val `this$0` = this@b0_2
    }
}
