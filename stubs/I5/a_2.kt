// Guava AbstractFuture's Cancellation marker
package I5

class a_2 {
    class c_2(@JvmField val wasInterrupted: Boolean, @JvmField val cause: Throwable?)
}
