// androidx.core ActivityRecreator: the reflection it relaunches an activity with before API 28
package recreation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object RecreateHelper {
    private val activityThread: Class<*>? = runCatching { Class.forName("android.app.ActivityThread") }.getOrNull()

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Throws at init without mToken; androidx's ActivityRecreator catches that, keeping null.
     */
    @JvmField
    val tokenField: Field = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }
    @JvmField
    val mainThreadField: Field = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }
    @JvmField
    val stopMethod: Method? = method("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)
    @JvmField
    val legacyStopMethod: Method? = method("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!)
    @JvmField
    val relaunchActivityMethod: Method? = activityThread?.declaredMethods?.firstOrNull { it.name == "requestRelaunchActivity" }?.apply { isAccessible = true }

    private fun method(name: String, vararg types: Class<*>) =
        runCatching { activityThread?.getDeclaredMethod(name, *types)?.apply { isAccessible = true } }.getOrNull()

    /** LifecycleCheckCallbacks: watch the activity being recreated until its new instance is created. */
    class LifecycleCallbacks(@JvmField var activity: Activity?) : Application.ActivityLifecycleCallbacks {
        @JvmField
        var currentlyRecreatingToken: Any? = null

        // androidx leaves onActivityCreated empty and forgets the activity in onActivityDestroyed
        // instead.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity === this.activity) this.activity = null
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        // Empty here; androidx may queue the destroyed activity's stop here.
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
