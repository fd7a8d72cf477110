// PremiumHelper's rating-bar dialog (never shown by the stand-ins)
package com.zipoapps.premiumhelper.ui.rate

import androidx.fragment.app.DialogFragment

class RateBarDialog : DialogFragment()
