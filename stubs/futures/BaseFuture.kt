// Guava AbstractFuture: state is the value, or Cancelled, or a Failure
package futures

open class BaseFuture {
    @Volatile
    @JvmField
    var state: Any? = null

    class Cancelled(@JvmField val interrupted: Boolean)

    class Failure(@JvmField val error: Throwable)
}
