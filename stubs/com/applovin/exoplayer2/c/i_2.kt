// AppLovin SDK's bundled player: DecoderOutputBuffer, with its Owner (a_2) that takes buffers back.
package com.applovin.exoplayer2.c

open class i_2 {
    fun interface a_2<S : i_2> {
        fun releaseOutputBuffer(buffer: S)
    }
}
