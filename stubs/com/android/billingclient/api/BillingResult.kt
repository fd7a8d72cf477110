// Google Play Billing's result of a call: its response code (0 = OK).
package com.android.billingclient.api

class BillingResult(private val responseCode: Int) {
    fun getResponseCode(): Int = responseCode

    companion object {
        const val OK = 0
    }
}
