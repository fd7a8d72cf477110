// Yandex ads internals (ads SDK stand-in): its steps do nothing
package com.yandex.mobile.ads.impl

class sj {
    companion object {
        @JvmStatic
        fun e(target: sj, value: z5_2) = Unit
    }
}
