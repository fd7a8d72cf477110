// AppLovin SDK's bundled player: DecoderReuseEvaluation
package com.applovin.exoplayer2.c

class h_2
