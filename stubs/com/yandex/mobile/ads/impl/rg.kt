// Yandex Mobile Ads: a video listener (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class rg {
    companion object {
        @JvmStatic
        fun d(listener: rg?, event: cx1?) {}

        @JvmStatic
        fun b(listener: rg, value: m3_2) {}
    }
}
