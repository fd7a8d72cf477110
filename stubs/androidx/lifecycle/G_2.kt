// androidx.lifecycle's ProcessLifecycleOwner under its obfuscated name: counters, sent flags and its registry
package androidx.lifecycle

class G_2 : LifecycleOwner {
    /** started and resumed activities */
    @JvmField var c = 0
    @JvmField var d = 0

    /** whether ON_PAUSE and ON_STOP went out */
    @JvmField var e = false
    @JvmField var f = false

    @JvmField val h = Registry(this)

    override val lifecycle: Lifecycle
        get() = h.registry

    class Registry(owner: LifecycleOwner) {
        /**
         * createUnsafe skips the main-thread checks that ProcessLifecycleOwner's own
         * LifecycleRegistry applies to every event.
         */
        val registry = LifecycleRegistry.createUnsafe(owner)

        /** handleLifecycleEvent */
        fun f(event: l_2.a_2) = registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name))
    }
}
