// AppLovin SDK's bundled player: ExtractorsFactory
package com.applovin.exoplayer2.e

import android.net.Uri

interface l_2 {
    fun createExtractors(): Array<out h_2>?

    fun a(uri: Uri?, responseHeaders: MutableMap<String, MutableList<String>>?): Array<out h_2>?
}
