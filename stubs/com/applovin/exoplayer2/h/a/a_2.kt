// Stands in for a Bundleable of the AppLovin SDK's bundled player (a_3.b restores it from a bundle).
package com.applovin.exoplayer2.h.a

import android.os.Bundle
import com.applovin.exoplayer2.g_2

/**
 * Copies the bundle whole and parses none of its fields, where the library's creator reads each
 * one.
 */
class a_2(@JvmField val values: Bundle) : g_2 {
    class a_3 {
        companion object {
            @JvmStatic
            fun b(bundle: Bundle?): a_2 = a_2(Bundle(bundle ?: Bundle.EMPTY))
        }
    }
}
