// Vungle ads: an ad's listener calls (ads SDK stand-in: does nothing)
package com.vungle.ads

class i_2 {
    class a {
        companion object {
            @JvmStatic
            fun f(ad: i_2?) {}

            @JvmStatic
            fun b(ad: i_2?, error: VungleError?) {}
        }
    }
}
