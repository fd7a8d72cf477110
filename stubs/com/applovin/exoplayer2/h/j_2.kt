// AppLovin SDK's bundled player: LoadEventInfo
package com.applovin.exoplayer2.h

class j_2
