// Compose animation-core's Transition: its child transitions (i), its animations (h), DeferredAnimation (a_2) and TransitionAnimationState (d_2).
package app.misc

class d0_2<S> {
    @JvmField
    val i = mutableListOf<d0_2<*>>()

    @JvmField
    val h = mutableListOf<d_2<*, *>>()

    inner class a_2<T, V> {
        /** The animation it runs once set up. */
        @JvmField
        var animation: d_2<T, V>? = null
    }

    inner class d_2<T, V>
}
