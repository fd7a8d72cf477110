// Stands in for AndroidX DataStore's SingleProcessDataStore (its file, state and active-file registry).
package D1

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class n_2(private val file: File) {
    @JvmField val h = State()

    fun b(): File = file

    /** The store's state flow; h(expected, new) sets it unless another state than [expected] is there. */
    class State {
        val flow = MutableStateFlow<Any?>(null)

        fun h(expected: Any?, new: Any?): Boolean {
            if (expected != null && flow.value != expected) return false
            flow.value = new
            return true
        }
    }

    companion object {
        /** Paths of the files a store is open on. */
        @JvmField val k: MutableSet<String> = HashSet()
        @JvmField val l = Any()
    }
}
