// Stands in for an extractor of the AppLovin SDK's bundled player (e() is its one-extractor factory).
package com.applovin.exoplayer2.extractor.factory

import com.applovin.exoplayer2.e.h_2

class ac_2 : h_2 {
    companion object {
        @JvmStatic
        fun e(): Array<h_2> = arrayOf(ac_2())
    }
}
