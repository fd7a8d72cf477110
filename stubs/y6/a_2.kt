// Firebase Remote Config under an obfuscated name: b = its executor, c and d = the fetched and activated configs
package y6

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

class a_2(@JvmField val b: Executor, @JvmField val c: ConfigCache, @JvmField val d: ConfigCache) {
    /**
     * In this stub, b always gives the task passed in, while Remote Config's cache client loads
     * the configs from its storage file when none are cached yet.
     */
    class ConfigCache(private val task: Task<*>) {
        /** get */
        fun b(): Task<*> = task
    }
}
