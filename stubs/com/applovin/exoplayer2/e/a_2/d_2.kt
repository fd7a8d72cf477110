// Stands in for the AppLovin-bundled ExoPlayer's BinarySearchSeeker.SeekTimestampConverter.
package com.applovin.exoplayer2.e.a_2

interface d_2 {
    fun timeUsToTargetTime(timeUs: Long): Long
}
