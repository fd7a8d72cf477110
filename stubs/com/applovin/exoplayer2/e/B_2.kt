// AppLovin SDK's bundled player: the default ExtractorsFactory.createExtractors(uri, headers)
package com.applovin.exoplayer2.e

import android.net.Uri

class B_2 {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(factory: l_2, uri: Uri?, responseHeaders: Map<String, List<String>>?) = (factory.createExtractors() ?: emptyArray()) as Array<h_2>
    }
}
