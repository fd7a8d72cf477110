// PremiumHelper's premium offering screen: it offers, nothing is bought here
package com.zipoapps.premiumhelper.ui.startlikepro

import androidx.appcompat.app.AppCompatActivity

class StartLikeProActivity : AppCompatActivity() {
    /** Closes the offering. */
    fun c0() = finish()
}
