// PremiumHelper's billing helpers: M tells whether a billing result is OK.
package Qa

import com.android.billingclient.api.BillingResult

object J_2 {
    @JvmStatic
    fun M(result: BillingResult): Boolean = result.getResponseCode() == BillingResult.OK
}
