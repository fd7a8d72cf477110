// PremiumHelper's preference that ignores quick repeated clicks: O = the time of the last accepted click
package com.zipoapps.premiumhelper.ui.preferences.common

import android.content.Context
import androidx.preference.Preference

open class SafeClickPreference(context: Context) : Preference(context) {
    @JvmField var O = 0L
}
