// Google Mobile Ads: an ad view (ads SDK stand-in: loads and shows nothing)
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

open class BaseAdView(context: Context) : FrameLayout(context) {
    var responseInfo: ResponseInfo? = null
}
