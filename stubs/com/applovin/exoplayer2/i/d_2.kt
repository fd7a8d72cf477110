// AppLovin's bundled player: a subtitle decoder, which takes its output buffers back
package com.applovin.exoplayer2.i

class d_2 {
    @JvmField val released = ArrayList<k_2>()

    fun a(buffer: k_2) {
        released += buffer
    }
}
