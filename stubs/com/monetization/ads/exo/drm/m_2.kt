// Yandex Mobile Ads player: media DRM and its provider
package com.monetization.ads.exo.drm

import java.util.UUID

interface m_2 {
    fun interface c_2 {
        fun a(uuid: UUID?): m_2?
    }
}
