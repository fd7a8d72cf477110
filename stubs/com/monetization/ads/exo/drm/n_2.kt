// Yandex Mobile Ads player: framework media DRM (ads SDK stand-in: the host has no DRM, so none is made)
package com.monetization.ads.exo.drm

import java.util.UUID

class n_2 {
    companion object {
        @JvmStatic
        fun d(uuid: UUID?): m_2? = null
    }
}
