// PremiumHelper's splash screen (never started by the stand-ins)
package com.zipoapps.premiumhelper.ui.splash

import androidx.appcompat.app.AppCompatActivity

class PHSplashActivity : AppCompatActivity() {
    /** Leaves the splash screen. */
    fun d0() = finish()
}
