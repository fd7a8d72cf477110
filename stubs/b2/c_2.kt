// media3's DefaultAnalyticsCollector under its obfuscated name: the release step sends one event, then releases its listeners
package b2

import A.h_2

class c_2 {
    /** The events sent (event id, the event), oldest first. */
    @JvmField val sent = ArrayList<Pair<Int, h_2>>()
    @JvmField val h = Listeners()

    /** generateCurrentPlayerMediaPeriodEventTime */
    fun a0(): Any = this

    /** sendEvent */
    fun f0(eventTime: Any, eventId: Int, event: h_2) {
        // Records the pair only; the library's sendEvent also notifies the listeners.
        sent += eventId to event
    }

    class Listeners {
        @JvmField var released = false

        fun d() {
            released = true
        }
    }
}
