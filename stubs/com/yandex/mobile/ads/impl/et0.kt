// Yandex Mobile Ads error reporter (ads SDK stand-in: reports nothing)
package com.yandex.mobile.ads.impl

class et0 {
    companion object {
        @JvmStatic
        fun b(reporter: et0?, message: String?, error: Throwable?) {}

        @JvmStatic
        fun c(reporter: et0?, error: Throwable?) {}
    }
}
