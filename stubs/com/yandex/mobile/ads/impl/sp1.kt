// Yandex Mobile Ads image scaler (ads SDK stand-in: changes nothing)
package com.yandex.mobile.ads.impl

import android.graphics.RectF
import android.widget.ImageView

class sp1 {
    companion object {
        @JvmStatic
        fun b(scaler: sp1?, rect: RectF?, view: ImageView?) {}
    }
}
