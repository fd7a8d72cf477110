// media3 ListenerSet: the holders of its listeners, and an event to send them
package tasks

import androidx.media3.common.FlagSet

class ListenerGroup {
    /** ListenerHolder: flags collects the events sent since the last iteration. */
    class Entry(@JvmField val listener: Any?) {
        @JvmField
        var flags = FlagSet.Builder()
        @JvmField
        var needsUpdate = false
        @JvmField
        var released = false
    }

    fun interface Event {
        fun invoke(listener: Any?)
    }
}
