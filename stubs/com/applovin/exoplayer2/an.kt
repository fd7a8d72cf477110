// Stands in for a Bundleable of the AppLovin SDK's bundled player (a_2.b restores it from a bundle).
package com.applovin.exoplayer2

import android.os.Bundle

/**
 * Copies the bundle whole and parses none of its fields, where the library's creator reads each
 * one.
 */
class an(@JvmField val values: Bundle) : g_2 {
    class a_2 {
        companion object {
            @JvmStatic
            fun b(bundle: Bundle?): an = an(Bundle(bundle ?: Bundle.EMPTY))
        }
    }
}
