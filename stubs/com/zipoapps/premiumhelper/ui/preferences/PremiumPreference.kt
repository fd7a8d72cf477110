// PremiumHelper's premium-only preference: E() = locked (never premium here), m = its key, R = the app's click listener
package com.zipoapps.premiumhelper.ui.preferences

import android.content.Context
import androidx.preference.Preference
import com.zipoapps.premiumhelper.d_2

class PremiumPreference(context: Context) : Preference(context) {
    @JvmField var m: String? = null
    @JvmField var R: OnPreferenceClickListener? = null

    fun E(): Boolean = !d_2.a().hasActivePurchase()
}
