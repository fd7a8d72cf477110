// Yandex Mobile Ads: an impression listener (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class wc1 {
    companion object {
        @JvmStatic
        fun b(listener: wc1?, data: com.monetization.ads.common.AdImpressionData?) {}
    }
}
