// Stands in for the AppLovin SDK's bundled player: DrmSessionManager and its DrmSessionReference.
package com.applovin.exoplayer2.d

interface h_2 {
    fun interface a_2 {
        fun release()
    }
}
