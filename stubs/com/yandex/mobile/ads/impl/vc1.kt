// Yandex Mobile Ads: a reward listener (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class vc1 {
    companion object {
        @JvmStatic
        fun b(listener: vc1?, reward: wc_2?) {}
    }
}
