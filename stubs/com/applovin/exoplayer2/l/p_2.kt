// AppLovin SDK's bundled player: ListenerSet and its Event (ads SDK stand-in: notifies nobody)
package com.applovin.exoplayer2.l

import java.util.concurrent.CopyOnWriteArraySet

/**
 * b is empty, so no listener gets the event.
 */
class p_2 {
    fun interface a_2<T> {
        fun invoke(listener: T)
    }

    companion object {
        @JvmStatic
        fun b(listeners: CopyOnWriteArraySet<*>?, eventFlag: Int, event: a_2<*>?) {}
    }
}
