// media3 legacy MediaBrowserServiceCompat, with its Result
package androidx.media3.session.legacy

open class e_2 {
    /** Result: f sends the result once. */
    open class i_2<T> {
        @JvmField
        var result: T? = null
        @JvmField
        var sent = false

        open fun f(value: T?) {
            check(!sent) { "sendResult() called twice" }
            // Only stored; media3's sendResult also delivers it.
            result = value
            sent = true
        }

        /** sendError(null) */
        open fun e() {
            check(!sent) { "sendError() called after the result" }
            sent = true
        }
    }
}
