// Yandex Mobile Ads: a load listener (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class u3_2 {
    companion object {
        @JvmStatic
        fun b(listener: u3_2?, error: y3_2?) {}
    }
}
