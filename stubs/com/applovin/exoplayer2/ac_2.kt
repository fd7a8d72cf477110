// AppLovin SDK's bundled player: PlaybackParameters (ads SDK stand-in)
package com.applovin.exoplayer2

class ac_2
