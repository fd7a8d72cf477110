// androidx.activity ActivityResultRegistry: the keys, callbacks and results of activity results
package results

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback

open class ResultRegistry {
    @JvmField
    val keysByCode = HashMap<Int, String>()
    @JvmField
    val callbacksByKey = HashMap<String, CallbackEntry>()
    @JvmField
    val launchedKeys = ArrayList<String>()
    /** Results kept as delivered by the system, before their contract parses them. */
    @JvmField
    val deliveredResults = Bundle()
    /** Parsed results that wait for a callback. */
    @JvmField
    val pendingResults = HashMap<String, Any?>()

    class CallbackEntry(@JvmField val callback: ActivityResultCallback<Any?>?)
}
