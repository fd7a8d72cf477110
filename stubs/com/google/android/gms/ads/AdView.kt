// Google Mobile Ads: a banner view (ads SDK stand-in: loads and shows nothing)
package com.google.android.gms.ads

class AdView(context: android.content.Context) : BaseAdView(context)
