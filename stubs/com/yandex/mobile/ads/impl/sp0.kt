// Yandex Mobile Ads player: media source listener and its dispatcher (ads SDK stand-in: reports nothing)
package com.yandex.mobile.ads.impl

interface sp0 {
    class a_2 {
        companion object {
            @JvmStatic
            fun b(dispatcher: a_2?, listener: sp0?, loadInfo: fl0?, mediaData: hp0?) {}

            @JvmStatic
            fun a(dispatcher: a_2?, listener: sp0?, mediaData: hp0?) {}
        }
    }
}
