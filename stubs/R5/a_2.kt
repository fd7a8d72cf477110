// Firebase Crashlytics' AnalyticsDeferredProxy: the breadcrumb source (b), the handlers kept until analytics is there (c), the event logger (a).
package R5

class a_2 {
    @JvmField
    var b: U5.b_2 = U5.c_2()

    @JvmField
    val c = mutableListOf<U5.a_2>()

    lateinit var a: Z8.c_2.g_2
}
