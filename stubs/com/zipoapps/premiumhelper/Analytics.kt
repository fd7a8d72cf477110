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

    /** The revenue an ad paid. */
    fun j(revenue: Bundle) {
        events += "paid_ad_impression" to revenue
    }
}
