// media3 Player, with its Commands (a_2; b = none) and Listener (c_2)
package T1

import androidx.media3.common.Player

interface u_2 {
    class a_2(@JvmField val commands: Player.Commands) {
        companion object {
            @JvmField
            val b = a_2(Player.Commands.EMPTY)
        }
    }

    /** Listener: H, C, l and t are some of its callbacks. */
    interface c_2 {
        fun H(value: B_2?) {}

        fun C(value: Any?) {}

        /** onRepeatModeChanged */
        fun l(repeatMode: Int) {}

        /** onTimelineChanged */
        fun t(timeline: Any?, reason: Int?) {}
    }
}
