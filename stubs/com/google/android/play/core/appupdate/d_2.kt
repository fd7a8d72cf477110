// PremiumHelper helpers merged by R8 into a Play Core class: r = an ad's revenue data; h = WindowInsetsSides.Horizontal's bits
package com.google.android.play.core.appupdate

import androidx.core.os.bundleOf
import com.applovin.mediation.MaxAd

class d_2 {
    companion object {
        /** AppLovin MAX reports revenue in US dollars. */
        @JvmStatic
        fun r(ad: MaxAd) = bundleOf("ad_unit_id" to ad.adUnitId, "value" to ad.revenue, "currency" to "USD")

        @JvmField
        val h: Int = 15
    }
}
