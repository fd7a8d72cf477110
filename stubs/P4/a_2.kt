// Google datatransport's SynchronizationGuard, with its CriticalSection (a_3)
package P4

interface a_2 {
    fun interface a_3<T> {
        fun execute(): T
    }
}
