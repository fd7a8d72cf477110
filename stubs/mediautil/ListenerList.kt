// media3 ListenerSet's Event
package mediautil

interface ListenerList {
    fun interface Event<T> {
        fun invoke(listener: T)
    }
}
