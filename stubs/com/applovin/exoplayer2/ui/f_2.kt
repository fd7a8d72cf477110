// AppLovin's bundled player view piece: b() does nothing visible
package com.applovin.exoplayer2.ui

class f_2 {
    fun b() = Unit
}
