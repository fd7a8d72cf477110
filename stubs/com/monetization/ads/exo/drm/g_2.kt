// Yandex Mobile Ads player: DRM session and its reference
package com.monetization.ads.exo.drm

interface g_2 {
    fun interface b_2 {
        fun release()
    }
}
