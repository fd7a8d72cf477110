// Yandex Mobile Ads: a click handler (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class oe {
    class a_2 {
        companion object {
            @JvmStatic
            fun e(handler: a_2?, url: String?) {}

            @JvmStatic
            fun c(handler: a_2, error: Exception) {}
        }
    }
}
