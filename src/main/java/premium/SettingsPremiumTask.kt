/*
 * A suspend function object for launching in a coroutine: invoking it opens premiumHelper's
 * premium offering on the settings activity, with the source "settings".
 */
package premium

import com.simplemobiletools.musicplayer.activities.SettingsActivity
import com.zipoapps.premiumhelper.d_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The settings' premium row: opens the premium offering. */
class SettingsPremiumTask(val premiumHelper: d_2, val activity: SettingsActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = premiumHelper.showPremiumOffering(activity, "settings")
}
