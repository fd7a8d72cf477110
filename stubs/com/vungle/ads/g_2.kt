// Vungle ads: an ad's failure call (ads SDK stand-in: does nothing)
package com.vungle.ads

class g_2 {
    companion object {
        @JvmStatic
        fun a(ad: g_2?, error: VungleError?) {}
    }
}
