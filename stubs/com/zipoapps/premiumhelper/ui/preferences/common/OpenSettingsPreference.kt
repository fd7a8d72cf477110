// PremiumHelper's "open settings" preference: P and Q (support e-mails), R (the last settings argument)
package com.zipoapps.premiumhelper.ui.preferences.common

import android.content.Context
import androidx.preference.Preference

class OpenSettingsPreference(context: Context) : Preference(context) {
    @JvmField var P: String? = null
    @JvmField var Q: String? = null
    @JvmField var R: String? = null
}
