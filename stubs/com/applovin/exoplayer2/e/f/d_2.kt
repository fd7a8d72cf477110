// Stands in for an extractor of the AppLovin SDK's bundled player (e() is its one-extractor factory).
package com.applovin.exoplayer2.e.f

import com.applovin.exoplayer2.e.h_2

class d_2 : h_2 {
    companion object {
        @JvmStatic
        fun e(): Array<h_2> = arrayOf(d_2())
    }
}
