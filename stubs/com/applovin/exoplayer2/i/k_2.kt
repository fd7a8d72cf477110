// AppLovin SDK's bundled player: SubtitleOutputBuffer.
package com.applovin.exoplayer2.i

class k_2 : com.applovin.exoplayer2.c.i_2()
