// WorkManager ListenableWorker: its Result, with Retry
package androidx.work

abstract class l_2 {
    open class a_2 {
        class b_2 : a_2()
    }
}
