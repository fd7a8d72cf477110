// AppLovin SDK's bundled player: Format (ads SDK stand-in)
package com.applovin.exoplayer2

class ak
