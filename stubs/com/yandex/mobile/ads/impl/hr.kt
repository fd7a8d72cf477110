// Yandex Mobile Ads: a log listener (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class hr {
    companion object {
        @JvmStatic
        fun b(listener: hr?, message: String?) {}
    }
}
