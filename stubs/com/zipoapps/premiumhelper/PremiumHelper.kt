// Stands in for the PremiumHelper SDK's entry point and its dialogs: it shows nothing.
package com.zipoapps.premiumhelper

import androidx.appcompat.app.AppCompatActivity

class PremiumHelper private constructor() {
    val dialogs = Dialogs()

    class Dialogs {
        /** The SDK's rate/offer dialog; here nothing is shown and nothing is answered. */
        fun show(activity: AppCompatActivity, themeId: Int, callback: (Boolean) -> Unit) = Unit
    }

    companion object {
        private val helper by lazy { PremiumHelper() }

        @JvmStatic
        fun getInstance(): PremiumHelper = helper
    }
}
