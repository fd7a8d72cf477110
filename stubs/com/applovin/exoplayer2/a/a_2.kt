// AppLovin SDK's bundled player: AnalyticsCollector's events (ads SDK stand-in: reports nothing)
package com.applovin.exoplayer2.a

/**
 * Each body is empty, while the library's versions call the listener.
 */
class a_2 {
    companion object {
        @JvmStatic
        fun g(eventTime: b_2.a_2?, format: com.applovin.exoplayer2.ak?, listener: b_2?) {}

        @JvmStatic
        fun b0(eventTime: b_2.a_2, listener: b_2) {}

        @JvmStatic
        fun G(eventTime: b_2.a_2, counters: com.applovin.exoplayer2.c.e_2?, listener: b_2) {}

        @JvmStatic
        fun S(eventTime: b_2.a_2, metadata: com.applovin.exoplayer2.g.a_2?, listener: b_2) {}

        @JvmStatic
        fun d0(eventTime: b_2.a_2, message: String?, listener: b_2) {}

        @JvmStatic
        fun B(eventTime: b_2.a_2?, parameters: com.applovin.exoplayer2.ac_2?, listener: b_2?) {}
    }
}
