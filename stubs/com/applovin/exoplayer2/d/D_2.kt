// Stands in for the AppLovin SDK's bundled player: the empty DRM session reference, whose release does nothing.
package com.applovin.exoplayer2.d

object D_2 {
    @JvmStatic
    fun a() = Unit
}
