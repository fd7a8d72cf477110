// WorkManager WorkerWrapper: the future of the work's result
package work

import workfutures.BaseFuture

class WorkRunner {
    @JvmField
    val resultFuture = BaseFuture()
}
