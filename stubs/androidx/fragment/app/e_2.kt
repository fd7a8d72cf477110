// media3 MediaLibrarySessionImpl lambda (merged by R8 into this name); kind 1 reads a finished getItem result
package androidx.fragment.app

import androidx.media3.session.G0_2
import java.util.concurrent.Future

class e_2(
    @JvmField val session: G0_2,
    @JvmField val future: Future<*>,
    @JvmField val controller: Any?,
    @JvmField val kind: Int
) : Runnable {
    /** The result read on the application thread; null when the lookup failed. */
    @JvmField
    var result: Any? = null

    override fun run() {
        result = G0_2.H(future)
    }
}
