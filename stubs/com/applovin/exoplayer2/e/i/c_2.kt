// AppLovin SDK's bundled player: an extractor set (ads SDK stand-in: it has no extractors)
package com.applovin.exoplayer2.e.i

import com.applovin.exoplayer2.e.h_2

class c_2 {
    companion object {
        @JvmStatic
        fun b(): Array<h_2>? = arrayOf()
    }
}
