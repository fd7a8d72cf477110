// AppLovin SDK's bundled player: Id3Decoder and its frame predicate
package com.applovin.exoplayer2.g.e

class g_2 {
    fun interface a_2 {
        fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
    }

    companion object {
        /** The default predicate: every frame is decoded. */
        @JvmStatic
        fun c(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int) = true
    }
}
