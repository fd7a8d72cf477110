// androidx.core ActivityRecreator: records the token of the activity being recreated
package recreation

class TokenTask(private val callbacks: RecreateHelper.LifecycleCallbacks, private val token: Any) : Runnable {
    override fun run() {
        callbacks.currentlyRecreatingToken = token
    }
}
