// Vungle ads asset downloader (ads SDK stand-in: downloads nothing)
package com.vungle.ads.internal.downloader

class b_2 {
    companion object {
        @JvmStatic
        fun a(downloader: b_2?, request: c_2?, listener: a_2?) {}
    }
}
