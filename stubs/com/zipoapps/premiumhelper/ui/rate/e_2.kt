// PremiumHelper's rate dialog (never shown by the stand-ins)
package com.zipoapps.premiumhelper.ui.rate

import androidx.fragment.app.DialogFragment

class e_2 : DialogFragment() {
    /** Whether the user went on to rate. */
    @JvmField
    var d = false
}
