// PremiumHelper's launch bookkeeping (an app-open ad is not shown after an internal launch): does nothing here
package helpers

import android.app.Activity

object ActivityLaunchHelper {
    @JvmStatic
    fun beforeInternalLaunch(activity: Activity) = Unit
}
