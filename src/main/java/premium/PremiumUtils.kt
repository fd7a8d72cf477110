/*
 * Both calls go through the object returned by d_2.a(): before navigation the interstitial is
 * shown only when hasActivePurchase is false, and the offering call passes the source string
 * through unchanged.
 */
package premium

import android.app.Activity
import com.zipoapps.premiumhelper.d_2

/** The app's calls into the premium SDK. */
object PremiumUtils {
    /** Before another screen of the app opens: the SDK's interstitial ad, unless premium. */
    @JvmStatic
    fun prepareNavigation(activity: Activity) {
        val helper = d_2.a()
        if (!helper.hasActivePurchase()) {
            helper.showInterstitialAd(activity)
        }
    }

    /** The premium offering, opened from [source]. */
    @JvmStatic
    fun showPremiumOffer(activity: Activity, source: String) = d_2.a().showPremiumOffering(activity, source)
}
