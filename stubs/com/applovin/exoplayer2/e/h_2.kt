// AppLovin SDK's bundled player: Extractor
package com.applovin.exoplayer2.e

interface h_2
