// media3 MediaSessionStub: the session binder, its connected controllers and their sequence numbers
package androidx.media3.session

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import androidx.media3.common.MediaItem

abstract class P1_2 : Binder() {
    @JvmField
    val f = Controllers()
    /** The session implementation, while it lives. */
    @JvmField
    var d = java.lang.ref.WeakReference<X0_2>(null)
    /** trackGroupIdMap: each track group's unique id */
    @JvmField
    val h = TrackGroupIds()
    /** Controllers whose connection is being handled. */
    @JvmField
    val g: MutableSet<P0_2.d_2> = HashSet()

    /** generateAndCacheUniqueTrackGroupIds */
    abstract fun B1(playerInfo: Any?): Any?

    /** onControllerResult */
    abstract fun h0(caller: u0_2?, sequence: Int, sessionResult: Bundle)

    /** Controller2Cb: the callback of a connected MediaController. */
    class a_2(@JvmField val a: j_2)

    /** MediaItemsWithStartPositionPlayerTask: sets resolved media items on the player. */
    fun interface d_2 {
        fun j(player: W1_2, controller: P0_2.d_2, mediaItems: Any?)
    }

    class TrackGroupIds {
        /**
         * Two groups with one id leave only the last in i() here; media3 keeps this map as an
         * ImmutableBiMap, which rejects a repeated id.
         */
        @JvmField
        val ids = HashMap<media.TrackGroupInfo, String>()

        /** inverse: the group of each id */
        fun i(): Map<String, media.TrackGroupInfo> = ids.entries.associate { (group, id) -> id to group }
    }

    /** MediaItemPlayerTask */
    fun interface c_2 {
        fun j(player: W1_2, controller: P0_2.d_2, mediaItems: List<MediaItem>)
    }

    /** ConnectedControllersManager */
    class Controllers {
        private val commands = HashMap<P0_2.d_2, a2_2>()
        private val sequences = HashMap<P0_2.d_2, Sequence>()
        private val byBinder = HashMap<IBinder, P0_2.d_2>()

        @Synchronized
        fun a(binder: IBinder, controller: P0_2.d_2, sessionCommands: a2_2, playerCommands: T1.u_2.a_2) {
            // playerCommands is not kept here; media3's addController stores them with the session
            // commands.
            byBinder[binder] = controller
            commands[controller] = sessionCommands
            sequences.getOrPut(controller) { Sequence() }
        }

        @Synchronized
        fun i(controller: P0_2.d_2) = controller in sequences

        /** getController */
        @Synchronized
        fun g(binder: IBinder): P0_2.d_2? = byBinder[binder]

        /** removeController */
        @Synchronized
        fun m(controller: P0_2.d_2) {
            byBinder.values.remove(controller)
            commands.remove(controller)
            sequences.remove(controller)
        }

        @Synchronized
        fun h(controller: P0_2.d_2): Sequence? = sequences[controller]

        @Synchronized
        fun k(controller: P0_2.d_2, commandCode: Int) = commands[controller]?.codes?.contains(commandCode) == true

        /** flushCommandQueue: this stand-in runs commands at once, so nothing waits in a queue. */
        fun d(controller: P0_2.d_2?) {}
    }

    /** SequencedFutureManager */
    class Sequence {
        private var next = 0

        @Synchronized
        fun b() = next++
    }

    /** SessionTask */
    fun interface e_2<T, K : X0_2> {
        fun d(session: K, controller: P0_2.d_2, sequence: Int): T
    }
}
