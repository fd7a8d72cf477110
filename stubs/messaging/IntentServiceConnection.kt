// Firebase messaging WithinAppServiceConnection's BindRequest: an intent and the task that ends when it is handled
package messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

class IntentServiceConnection {
    class IntentRequest(@JvmField val intent: Intent) {
        @JvmField
        val result = TaskCompletionSource<Void?>()
    }
}
