// Yandex Mobile Ads: an ad event listener (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class zc1 {
    companion object {
        @JvmStatic
        fun c(listener: zc1?, event: gi1?) {}
    }
}
