// Yandex Mobile Ads: a playback listener (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class il1 {
    class a_2

    companion object {
        @JvmStatic
        fun k(listener: il1?, state: a_2?) {}

        @JvmStatic
        fun f(listener: il1, state: a_2) {}
    }
}
