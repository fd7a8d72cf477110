// media3 MediaLibraryServiceLegacyStub lambda (merged by R8); kind 5 sends the finished item to the legacy result
package N4

import java.util.concurrent.Future

class e_2(@JvmField val kind: Int, @JvmField val future: Future<*>, @JvmField val result: androidx.media3.session.legacy.e_2.i_2<Any?>) : Runnable {
    override fun run() {
        result.f(try { future.get() } catch (e: Exception) { null })
    }
}
