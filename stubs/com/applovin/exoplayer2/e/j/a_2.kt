// AppLovin SDK's bundled player: an extractor set (ads SDK stand-in: it has no extractors)
package com.applovin.exoplayer2.e.j

import com.applovin.exoplayer2.e.h_2

class a_2 {
    companion object {
        @JvmStatic
        fun d(): Array<h_2>? = arrayOf()
    }
}
