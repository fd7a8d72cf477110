// Stands in for the media Format of the player copy bundled in the AppLovin SDK.
package com.applovin.exoplayer2

class v_2(@JvmField val bitrate: Int)
