// Firebase Crashlytics' AnalyticsDeferredProxy: the breadcrumb source (b) and the handlers kept until analytics is there (c).
package R5

class a_2 {
    @JvmField
    var b: U5.b_2 = U5.c_2()

    @JvmField
    val c = mutableListOf<U5.a_2>()
}
