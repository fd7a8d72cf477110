// WorkManager ConstraintTrackingWorker's private members: d = lock, e = constraints unmet, f = the result future (i = set, k = setFuture)
package androidx.work.impl.workers

import androidx.work.l_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

class ConstraintTrackingWorkerInternals {
    @JvmField
    val d = Any()
    @Volatile
    @JvmField
    var e = false
    @JvmField
    val f = Result()

    class Result {
        @JvmField
        val future: SettableFuture<l_2.a_2> = SettableFuture.create()

        fun i(value: l_2.a_2) = future.set(value)

        fun k(inner: ListenableFuture<l_2.a_2>) = future.setFuture(inner)
    }
}
