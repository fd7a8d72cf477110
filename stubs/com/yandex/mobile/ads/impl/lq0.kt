// Yandex Mobile Ads loader (ads SDK stand-in: loads nothing)
package com.yandex.mobile.ads.impl

class lq0 {
    companion object {
        @JvmStatic
        fun b(loader: lq0?, request: f52?, response: a52?) {}
    }
}
