// Stands in for the media Format of the player copy bundled in the AppLovin SDK (its bitrate; b reads it from a bundle).
package com.applovin.exoplayer2

import android.os.Bundle

/**
 * Only the bitrate is kept; a null bundle or a missing key gives -1.
 */
class v_2(@JvmField val bitrate: Int) : g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle?) = v_2(bundle?.getInt("bitrate", -1) ?: -1)
    }
}
