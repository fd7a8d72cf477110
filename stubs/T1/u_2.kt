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

    /** Listener: H and C are two of its callbacks. */
    interface c_2 {
        fun H(value: B_2?) {}

        fun C(value: Any?) {}
    }
}
