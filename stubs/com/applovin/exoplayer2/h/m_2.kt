// AppLovin SDK's bundled player: MediaLoadData
package com.applovin.exoplayer2.h

class m_2
