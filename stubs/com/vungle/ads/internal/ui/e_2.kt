// Vungle ads: the ad web view client's step (ads SDK stand-in: does nothing)
package com.vungle.ads.internal.ui

class e_2 {
    companion object {
        @JvmStatic
        fun b(client: e_2?, webView: android.webkit.WebView?) {}
    }
}
