// media3 MediaLibraryServiceLegacyStub lambda (merged by R8); kind 5 maps a LibraryResult to its item
package V5

import androidx.media3.session.B0_2
import androidx.media3.session.m_2
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class N_2(@JvmField val stub: B0_2, @JvmField val kind: Int) : AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> = Futures.immediateFuture((input as m_2<*>?)?.value)
}
