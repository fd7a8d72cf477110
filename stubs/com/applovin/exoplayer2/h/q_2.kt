// AppLovin SDK's bundled player: media source listener and its dispatcher (ads SDK stand-in: reports nothing)
package com.applovin.exoplayer2.h

interface q_2 {
    /**
     * Empty bodies, so no listener hears the event.
     */
    class a_2 {
        companion object {
            @JvmStatic
            fun b(dispatcher: a_2?, listener: q_2?, loadInfo: j_2?, mediaData: m_2?) {}

            @JvmStatic
            fun c(dispatcher: a_2?, listener: q_2?, loadInfo: j_2?, mediaData: m_2?) {}
        }
    }
}
