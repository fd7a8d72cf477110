// AppLovin SDK's bundled player: track selection values, kept as the bundles they were made from
package com.applovin.exoplayer2.j

import android.os.Bundle

/**
 * Both keep the raw bundle and parse none of its fields.
 */
class c_2 {
    class e_2(@JvmField val bundle: Bundle?) : com.applovin.exoplayer2.g_2 {
        companion object {
            @JvmStatic
            fun b(bundle: Bundle?) = e_2(bundle)
        }
    }

    class c_3(@JvmField val bundle: Bundle?) : com.applovin.exoplayer2.g_2 {
        companion object {
            @JvmStatic
            fun d(bundle: Bundle?) = c_3(bundle)
        }
    }
}
