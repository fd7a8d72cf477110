// AppLovin SDK's bundled player: VideoSize (ads SDK stand-in)
package com.applovin.exoplayer2.m

class o_2
