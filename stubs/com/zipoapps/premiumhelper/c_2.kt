// PremiumHelper's rate-preference bookkeeping: does nothing here
package com.zipoapps.premiumhelper

object c_2 {
    @JvmStatic
    fun a() = Unit
}
