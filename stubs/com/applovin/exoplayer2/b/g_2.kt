// AppLovin SDK's bundled player: audio renderer listener and its dispatcher (ads SDK stand-in: reports nothing)
package com.applovin.exoplayer2.b

import com.applovin.exoplayer2.c.h_2
import com.applovin.exoplayer2.v_2

interface g_2 {
    /**
     * Empty bodies, while the library's dispatcher hands each event to its listener.
     */
    class a_2 {
        companion object {
            @JvmStatic
            fun d(dispatcher: a_2?, format: v_2?, evaluation: h_2?) {}

            @JvmStatic
            fun a(dispatcher: a_2?, decoderName: String?) {}

            @JvmStatic
            fun e(dispatcher: a_2?, counters: com.applovin.exoplayer2.c.e_2?) {}

            @JvmStatic
            fun i(dispatcher: a_2?, counters: com.applovin.exoplayer2.c.e_2?) {}
        }
    }
}
