// emoji2: the loader callback of the default config's background load, which passes the result on and stops the load's executor
package androidx.emoji2.text

import java.util.concurrent.ThreadPoolExecutor

class e_2(private val callback: d_2.i_2, private val executor: ThreadPoolExecutor) : d_2.i_2() {
    override fun a(throwable: Throwable?) {
        try {
            callback.a(throwable)
        } finally {
            executor.shutdown()
        }
    }

    override fun b(repo: h_2) {
        try {
            callback.b(repo)
        } finally {
            executor.shutdown()
        }
    }
}
