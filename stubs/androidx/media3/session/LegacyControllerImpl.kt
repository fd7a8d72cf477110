// media3 MediaControllerImplLegacy (package-private in media3, so not reachable by its own name): n = controller info, whose a = player info
package androidx.media3.session

class LegacyControllerImpl(@JvmField val n: ControllerInfo) {
    class ControllerInfo(@JvmField val a: PlayerInfo)

    /** z: the player value its listeners are told about. */
    class PlayerInfo(@JvmField val z: Any?)
}
