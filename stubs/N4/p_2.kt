// Google datatransport's Uploader under an obfuscated name: c = its event store, i = its client health metrics
package N4

class p_2(@JvmField val c: EventStore, @JvmField val i: Metrics) {
    interface EventStore {
        /** loadBatch / hasPendingEventsFor */
        fun f0(context: H4.s_2?): Any?
        fun l0(context: H4.s_2?): Any?
    }

    interface Metrics {
        /** resetClientMetrics */
        fun a()

        /** recordLogEventDropped */
        fun b(count: Long, reason: K4.c_2.a_2, logSource: String?)
    }
}
