// Firebase messaging EnhancedIntentService: process = finishTask
package intents

import android.content.Intent

fun interface IntentProcessor {
    fun process(intent: Intent)
}
