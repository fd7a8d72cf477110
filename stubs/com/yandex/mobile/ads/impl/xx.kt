// Yandex Mobile Ads image loader (ads SDK stand-in: loads nothing)
package com.yandex.mobile.ads.impl

import android.widget.ImageView
import kotlin.jvm.internal.D_2

class xx {
    companion object {
        @JvmStatic
        fun e(ref: D_2?, loader: xx?, url: String?, callback: Z7.c_2?) {}

        @JvmStatic
        fun f(ref: D_2?, loader: xx?, url: String?, view: ImageView?) {}
    }
}
