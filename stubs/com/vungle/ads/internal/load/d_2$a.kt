// Vungle ads loader's failure handler (ads SDK stand-in: reports nothing)
package com.vungle.ads.internal.load

import ads.LoadContext

class `d_2$a` {
    companion object {
        @JvmStatic
        fun a(loader: d_2?, error: Throwable?, context: LoadContext?) {}
    }
}
