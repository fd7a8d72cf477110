// PremiumHelper analytics (analytics stand-in): keeps the events it is given, sends none
package com.zipoapps.premiumhelper

import android.os.Bundle
import androidx.core.os.bundleOf
import admanager.AdManager

class Analytics {
    /** Event name and parameters, oldest first. */
    @JvmField
    val events = ArrayList<Pair<String, Bundle>>()

    /** An ad shown. */
    fun g(type: AdManager.AdType, adUnitId: String?) {
        events += "ad_impression" to bundleOf("type" to type.name, "ad_unit_id" to adUnitId)
    }

    /** The revenue a Google ad paid. */
    fun k(adUnitId: String, value: com.google.android.gms.ads.AdValue, adapterClassName: String?) {
        events += "paid_ad_impression" to bundleOf("ad_unit_id" to adUnitId, "value" to value.valueMicros / 1_000_000.0, "currency" to value.currencyCode, "adapter" to adapterClassName)
    }

    /** The revenue an ad paid. */
    fun j(revenue: Bundle) {
        events += "paid_ad_impression" to revenue
    }

    /** A plain event. */
    fun q(name: String) {
        events += name to Bundle()
    }
}
