// Firebase Messaging EnhancedIntentService: c handles one intent
package u6

import android.app.Service
import android.content.Intent

abstract class h_2 : Service() {
    abstract fun c(intent: Intent?)
}
