/*
 * Handles paid-revenue events from AppLovin ads. For non-premium users it first makes a call with
 * the native ad type and null. It then always makes a second call with a value derived from the
 * ad.
 */
package ads

import admanager.AdManager
import callbacks.AdCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

class AppLovinRevenueListener(
    private val isPremium: Boolean,
    private val callback: AdCallback
) : MaxAdRevenueListener {

    override fun onAdRevenuePaid(ad: MaxAd?) {
        if (!isPremium) {
            com.zipoapps.premiumhelper.d_2.a_2.a().j.g(AdManager.AdType.NATIVE, null)
        }
        com.zipoapps.premiumhelper.d_2.a_2.a().j.j(com.google.android.play.core.appupdate.d_2.r(ad!!))
    }

}
