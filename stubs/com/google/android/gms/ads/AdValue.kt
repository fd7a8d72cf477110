// Google Mobile Ads: the value an ad paid (ads SDK stand-in)
package com.google.android.gms.ads

class AdValue(@JvmField val valueMicros: Long, @JvmField val currencyCode: String)
