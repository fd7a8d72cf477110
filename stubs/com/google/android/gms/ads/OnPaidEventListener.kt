// Google Mobile Ads: the paid-event listener (ads SDK stand-in)
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}
