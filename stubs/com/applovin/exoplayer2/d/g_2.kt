// AppLovin SDK's bundled player: DRM session listener and its dispatcher (ads SDK stand-in: reports nothing)
package com.applovin.exoplayer2.d

interface g_2 {
    /**
     * Empty bodies, so no listener hears the event.
     */
    class a_2 {
        companion object {
            @JvmStatic
            fun b(dispatcher: a_2?, listener: g_2?) {}

            @JvmStatic
            fun f(dispatcher: a_2?, listener: g_2?) {}
        }
    }
}
