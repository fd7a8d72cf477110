// AppLovin SDK's bundled player: Bundleable and its Creator
package com.applovin.exoplayer2

import android.os.Bundle

interface g_2 {
    fun interface a_2<T : g_2> {
        fun fromBundle(bundle: Bundle?): T?
    }
}
