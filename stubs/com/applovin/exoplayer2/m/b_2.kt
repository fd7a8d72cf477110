// AppLovin SDK's bundled player: a bundleable value, kept as the bundle it was made from
package com.applovin.exoplayer2.m

import android.os.Bundle

/**
 * Keeps the raw bundle and parses none of its fields, unlike the library's creator.
 */
class b_2(@JvmField val bundle: Bundle?) : com.applovin.exoplayer2.g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle?) = b_2(bundle)
    }
}
