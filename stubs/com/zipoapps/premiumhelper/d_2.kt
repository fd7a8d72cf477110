// PremiumHelper SDK (premium state, ads, analytics): never premium unless a test's own call sets it
package com.zipoapps.premiumhelper

class d_2 {
    /** Analytics */
    @JvmField
    val j = Analytics()

    /** Nothing here buys or restores a purchase. */
    @JvmField
    var premium = false

    fun hasActivePurchase() = premium

    companion object a_2 {
        private val instance by lazy { d_2() }

        /** getInstance */
        @JvmStatic
        fun a() = instance
    }
}
