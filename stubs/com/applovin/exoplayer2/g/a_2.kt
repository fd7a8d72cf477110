// AppLovin's bundled player: metadata
package com.applovin.exoplayer2.g

class a_2
