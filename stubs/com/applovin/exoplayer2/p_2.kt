// AppLovin SDK's bundled player: a bundleable value, kept as the bundle it was made from
package com.applovin.exoplayer2

import android.os.Bundle

/**
 * Keeps the raw bundle and parses none of its fields, unlike the library's creator.
 */
class p_2(@JvmField val bundle: Bundle?) : com.applovin.exoplayer2.g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle?) = p_2(bundle)
    }
}
