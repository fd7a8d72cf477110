// androidx.webkit's WebViewProviderFactory: statics, supported features (e) and new WebView providers.
package jb

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

interface a_2 {
    fun getStatics(): StaticsBoundaryInterface

    fun e(): Array<String>

    fun createWebView(view: WebView?): WebViewProviderBoundaryInterface
}
