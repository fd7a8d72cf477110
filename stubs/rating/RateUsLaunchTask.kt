// PremiumHelper's rate flow, launched when the rate dialog is answered positively: opens nothing here
package rating

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RateUsLaunchTask(val relaunchPremium: Boolean, val activity: Activity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
