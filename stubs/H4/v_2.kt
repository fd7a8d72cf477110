// Google datatransport TransportImpl: a = its context, whose e gives it another priority (analytics SDK stand-in)
package H4

class v_2<T>(@JvmField val a: Context) : E4.f_2<T> {
    class Context(@JvmField val priority: E4.d_2) {
        fun e(priority: E4.d_2) = Context(priority)
    }
}
