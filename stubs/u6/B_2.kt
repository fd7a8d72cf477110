// firebase-messaging's WakeLockHolder: completeWakefulIntent releases the intent's wake lock (none is held here)
package u6

import android.content.Intent

object B_2 {
    @JvmStatic
    fun a(intent: Intent?) = Unit
}
