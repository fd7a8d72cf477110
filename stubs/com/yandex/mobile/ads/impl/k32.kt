// Yandex Mobile Ads: a web view client (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class k32 {
    class a_2 {
        companion object {
            @JvmStatic
            fun j(client: a_2?, error: Exception?) {}

            @JvmStatic
            fun i(client: a_2, value: lu) {}
        }
    }
}
