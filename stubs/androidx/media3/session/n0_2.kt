// media3 MediaControllerImplBase: x = the session binder, c = this controller's stub, and its command sets, custom layout and listeners
package androidx.media3.session

import T1.u_2
import W1.l_2
import android.os.Handler

open class n0_2 {
    /** released */
    @JvmField
    var m = false

    @JvmField
    var x: P1_2? = null
    lateinit var c: u0_2

    /** The MediaController the app holds: its application handler (e) and listener (d). */
    @JvmField
    var instance: Controller? = null

    class Controller(@JvmField val e: Handler, @JvmField val d: Listener)

    interface Listener {
        /** onCustomLayoutChanged */
        fun u() {}

        /** onMediaButtonPreferencesChanged */
        fun z() {}
    }

    /** RemoteSessionTask: a call on the session binder. */
    fun interface c_2 {
        fun f(session: k_2, sequence: Int)
    }

    @JvmField var isConnected = false
    @JvmField val h = l_2<Any?>()
    // Commands of the session (s) and of the player (t), and what both allow (u)
    @JvmField var s: u_2.a_2? = null
    @JvmField var t: u_2.a_2? = null
    @JvmField var u: u_2.a_2? = null
    // The custom layout as given (p) and as resolved against the commands (q); the session's commands (o, r)
    @JvmField var p: List<Any?> = emptyList()
    @JvmField var o: Any? = null
    @JvmField var r: Any? = null
    @JvmField var q: List<Any?> = emptyList()

    /** getInstance */
    fun y0(): Controller = instance!!

    companion object {
        /** The commands both sides allow. */
        @JvmStatic
        fun s0(session: u_2.a_2?, player: u_2.a_2?): u_2.a_2 {
            if (session == null || player == null) return u_2.a_2.b
            val both = androidx.media3.common.Player.Commands.Builder()
            for (i in 0 until session.commands.size()) {
                val command = session.commands.get(i)
                if (player.commands.contains(command)) both.add(command)
            }
            return u_2.a_2(both.build())
        }

        /** The custom layout without the command-number buttons that nobody allows. */
        @JvmStatic
        fun N0(layout: List<Any?>, sessionCommands: Any?, customCommands: Any?, available: u_2.a_2?): List<Any?> =
            layout.filter { it !is Int || available?.commands?.contains(it) == true }
    }
}
