// media3 MediaLibraryServiceLegacyStub: the browser-service side of a library session
package androidx.media3.session

import com.google.common.util.concurrent.ListenableFuture

class B0_2(@JvmField val n: P1_2.Controllers, @JvmField val p: G0_2) {
    companion object {
        /** The library result's item, as the browser service hands it on (here the value itself). */
        @JvmStatic
        fun n(stub: B0_2, result: m_2<*>?): ListenableFuture<Any?> = com.google.common.util.concurrent.Futures.immediateFuture(result?.value)
    }
}
