// firebase-messaging's RequestDeduplicator: b = the requests in flight, by key
package u6

import com.google.android.gms.tasks.Task

class s_2 {
    @JvmField val b = HashMap<Any?, Task<*>>()
}
