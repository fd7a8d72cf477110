// androidx.core ActivityRecreator: stops watching once the activity is recreated
package recreation

import android.app.Application

class CleanupTask(private val application: Application, private val callbacks: RecreateHelper.LifecycleCallbacks) : Runnable {
    override fun run() = application.unregisterActivityLifecycleCallbacks(callbacks)
}
