// PremiumHelper's settings screen arguments (32 values, most left null): a() packs the given ones
package com.zipoapps.premiumhelper.ui.settings

import android.os.Bundle

class a_2(private vararg val values: Any?) {
    fun a(): Bundle = Bundle().apply {
        values.forEachIndexed { index, value -> if (value != null) putString("arg_$index", value.toString()) }
    }
}
