// Yandex Mobile Ads player: DRM session listener and its dispatcher (ads SDK stand-in: reports nothing)
package com.monetization.ads.exo.drm

interface f_2 {
    /**
     * All bodies are empty, so listeners hear nothing.
     */
    class a_2 {
        fun a() {}

        fun b() {}

        companion object {
            @JvmStatic
            fun d(dispatcher: a_2?, listener: f_2?, error: Exception?) {}

            @JvmStatic
            fun b(dispatcher: a_2?, listener: f_2?) {}
        }
    }
}
