// AppLovin SDK's bundled player: video renderer listener and its dispatcher (ads SDK stand-in: reports nothing)
package com.applovin.exoplayer2.m

import com.applovin.exoplayer2.c.h_2
import com.applovin.exoplayer2.v_2

interface n_2 {
    /**
     * Empty bodies, while the library's dispatcher hands each event to its listener.
     */
    class a_2 {
        companion object {
            @JvmStatic
            fun e(dispatcher: a_2?, format: v_2?, evaluation: h_2?) {}

            @JvmStatic
            fun f(dispatcher: a_2?, videoSize: o_2?) {}

            @JvmStatic
            fun j(dispatcher: a_2?, decoderName: String?) {}

            @JvmStatic
            fun i(dispatcher: a_2, counters: com.applovin.exoplayer2.c.e_2) {}
        }
    }
}
