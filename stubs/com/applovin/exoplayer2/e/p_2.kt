// Stands in for the AppLovin-bundled ExoPlayer's FlacStreamMetadata: the sample number at a time.
package com.applovin.exoplayer2.e

class p_2(@JvmField val sampleRate: Int) {
    /**
     * Not clamped to the sample count, which the library does.
     */
    fun a(timeUs: Long): Long = timeUs * sampleRate / 1_000_000L
}
