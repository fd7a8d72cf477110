// Yandex ads internals (ads SDK stand-in): its steps do nothing
package com.yandex.mobile.ads.impl

class rf {
    companion object {
        @JvmStatic
        fun h(target: rf, value: com.monetization.ads.common.AdImpressionData) = Unit
    }
}
