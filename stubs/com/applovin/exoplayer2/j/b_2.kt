// Stands in for the track selection of the player copy bundled in the AppLovin SDK.
package com.applovin.exoplayer2.j

import com.applovin.exoplayer2.v_2

object b_2 {
    // Orders formats by bitrate, highest first.
    @JvmStatic
    fun b(first: v_2, second: v_2): Int = second.bitrate - first.bitrate
}
