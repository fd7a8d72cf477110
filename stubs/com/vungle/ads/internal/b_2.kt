// Vungle ads: an ad loader's calls (ads SDK stand-in: does nothing)
package com.vungle.ads.internal

class b_2 {
    class a {
        companion object {
            @JvmStatic
            fun b(loader: b_2?) {}

            @JvmStatic
            fun d(loader: b_2) {}

            @JvmStatic
            fun e(loader: b_2?, error: com.vungle.ads.VungleError?) {}
        }
    }
}
