// WorkManager's AbstractFuture: its value, or Cancellation
package workfutures

open class BaseFuture {
    @Volatile
    @JvmField
    var value: Any? = null

    class Cancellation(@JvmField val wasInterrupted: Boolean)
}
