// Google Mobile Ads: an ad response (ads SDK stand-in)
package com.google.android.gms.ads

class ResponseInfo(val mediationAdapterClassName: String?)
