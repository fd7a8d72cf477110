// Guava SettableFuture: complete = set, fail = setException; the first outcome stays
package futures

class SettableTaskFuture : BaseFuture() {
    @Synchronized
    fun complete(value: Any?): Boolean {
        if (state != null) return false
        // Unlike Guava, setting runs no listeners.
        state = value ?: NULL
        return true
    }

    @Synchronized
    fun fail(error: Throwable): Boolean {
        if (state != null) return false
        state = Failure(error)
        return true
    }

    companion object {
        private val NULL = Any()
    }
}
