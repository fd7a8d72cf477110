// Yandex Mobile Ads: an ad loader step (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class rt0 {
    companion object {
        @JvmStatic
        fun c(loader: rt0?, context: android.content.Context?, configuration: cp?) {}
    }
}
