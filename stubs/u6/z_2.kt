// Firebase Messaging's TopicsSubscriber: its pending topic operations (h), whether a sync runs (g), and a sync after a delay (h(seconds)).
package u6

class z_2 {
    @JvmField
    val h = Store()

    @JvmField
    var g = false

    /** The delays of the syncs asked for, in seconds; no sync reaches a server here. */
    @JvmField
    val syncs = mutableListOf<Long>()

    fun h(delaySeconds: Long) {
        syncs += delaySeconds
    }

    /** TopicsStore: a = the next pending operation, if any. */
    class Store {
        @JvmField
        val operations = ArrayDeque<String>()

        fun a(): String? = operations.firstOrNull()
    }
}
