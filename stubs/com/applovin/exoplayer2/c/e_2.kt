// AppLovin SDK's bundled player: DecoderCounters (ads SDK stand-in)
package com.applovin.exoplayer2.c

class e_2
