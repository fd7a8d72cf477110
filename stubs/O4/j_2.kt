// Firebase Remote Config's activate step (kind 3) under an obfuscated name: once both configs are read, it answers whether the fetched one was there
package O4

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class j_2(val config: y6.a_2, val fetched: Task<*>, val activated: Task<*>, val kind: Int) :
    Continuation<List<Task<*>>, Task<Any?>> {
    /**
     * Skips Remote Config's freshness check and activation write.
     */
    override fun then(task: Task<List<Task<*>>>): Task<Any?> = Tasks.forResult(fetched.isSuccessful && fetched.result != null)
}
