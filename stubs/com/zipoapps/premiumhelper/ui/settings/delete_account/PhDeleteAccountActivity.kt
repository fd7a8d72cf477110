// PremiumHelper delete-account screen (sign-in service stand-in: shows no form); e posts on the main thread
package com.zipoapps.premiumhelper.ui.settings.delete_account

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

open class PhDeleteAccountActivity : AppCompatActivity() {
    @JvmField
    val e = Handler(Looper.getMainLooper())
}
