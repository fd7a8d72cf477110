// Yandex ads internals (ads SDK stand-in): its steps do nothing
package com.yandex.mobile.ads.impl

class ty0 {
    companion object {
        @JvmStatic
        fun c(target: ty0, value: m3_2) = Unit
    }
}
