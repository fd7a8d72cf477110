// Yandex Mobile Ads: media view observers (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class vf0 {
    companion object {
        @JvmStatic
        fun e(observers: java.util.HashSet<*>?, view: mh0?) {}
    }
}
