// Yandex Mobile Ads player: the empty DRM session reference, whose release does nothing
package com.monetization.ads.exo.drm

class y_2 {
    companion object {
        @JvmStatic
        fun a() {}
    }
}
