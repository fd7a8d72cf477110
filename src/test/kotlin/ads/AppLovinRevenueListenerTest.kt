/*
 * Fires onAdRevenuePaid for a fake native ad, once as a free user and once as a premium user, and
 * compares the recorded events each time.
 */
package ads

import callbacks.AdCallback
import com.applovin.mediation.MaxAd
import com.zipoapps.premiumhelper.d_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S1: a paid native ad is reported to analytics; its impression only for a user who is not premium. */
@RunWith(RobolectricTestRunner::class)
class AppLovinRevenueListenerTest {
    private val ad = object : MaxAd {
        override val adUnitId = "native-unit"
        override val revenue = 0.002
    }

    private fun eventsAfterPaid(isPremium: Boolean): List<String> {
        val events = d_2.a().j.events
        // Cleared first so that each call's events are judged on their own.
        events.clear()
        AppLovinRevenueListener(isPremium, object : AdCallback {}).onAdRevenuePaid(ad)
        // Each event reads "name ad_unit_id value-or-type", so an impression without a unit id
        // shows as "ad_impression null NATIVE".
        return events.map { (name, params) -> "$name ${params.get("ad_unit_id")} ${params.get("value") ?: params.get("type")}" }
    }

    @Test
    fun reportsImpressionOnlyForFreeUsers() {
        // The test app has no purchase, so only the isPremium argument differs between the two
        // calls.
        assertEquals(false, d_2.a().hasActivePurchase())
        assertEquals(listOf("ad_impression null NATIVE", "paid_ad_impression native-unit 0.002"), eventsAfterPaid(false))
        assertEquals(listOf("paid_ad_impression native-unit 0.002"), eventsAfterPaid(true))
    }
}
