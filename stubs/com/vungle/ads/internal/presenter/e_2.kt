// Vungle ads: the ad presenter's step (ads SDK stand-in: does nothing)
package com.vungle.ads.internal.presenter

class e_2 {
    companion object {
        @JvmStatic
        fun g(presenter: e_2?) {}

        @JvmStatic
        fun d(launcher: e_2) {}
    }
}
