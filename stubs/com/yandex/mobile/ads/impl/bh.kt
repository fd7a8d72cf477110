// Yandex ads internals (ads SDK stand-in): its steps do nothing
package com.yandex.mobile.ads.impl

class bh {
    companion object {
        @JvmStatic
        fun b(target: bh, value: z5_2) = Unit
    }
}
