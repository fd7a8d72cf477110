// AppLovin SDK's bundled player: AnalyticsListener and its EventTime (ads SDK stand-in)
package com.applovin.exoplayer2.a

interface b_2 {
    class a_2
}
