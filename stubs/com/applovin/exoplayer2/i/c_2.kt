// AppLovin SDK's bundled player: SimpleSubtitleDecoder (a = releaseOutputBuffer); it keeps the buffers given back.
package com.applovin.exoplayer2.i

class c_2 {
    @JvmField
    val available = ArrayDeque<k_2>()

    companion object {
        @JvmStatic
        fun a(decoder: c_2?, buffer: k_2) {
            decoder?.available?.addLast(buffer)
        }
    }
}
