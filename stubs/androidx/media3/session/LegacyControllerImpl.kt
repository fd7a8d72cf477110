// media3 MediaControllerImplLegacy (package-private in media3, so not reachable by its own name): n = controller info, whose a = player info; h = the legacy connection, y0 = onConnected
package androidx.media3.session

class LegacyControllerImpl(@JvmField val n: ControllerInfo) {
    /** h.a.e: the platform controller's session, whose c() is its token (null until ready) */
    @JvmField var h = Connection(Browser(Controller(null)))
    @JvmField var connected = false

    class Connection(@JvmField val a: Browser)
    class Browser(@JvmField val e: Controller)
    class Controller(private val token: Any?) {
        fun c(): Any? = token
    }

    /** onConnectedNotLocked */
    fun y0() {
        // Only sets this flag; media3's onConnectedNotLocked also sets up the platform controller
        // and tells its MediaController it connected.
        connected = true
    }

    class ControllerInfo(@JvmField val a: PlayerInfo)

    /** z: the player value its listeners are told about. */
    class PlayerInfo(@JvmField val z: Any?)
}
