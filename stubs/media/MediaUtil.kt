// media3 Util (prepare: nothing to set up here; postOrRun)
package media

import android.os.Handler

object MediaUtil {
    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean = androidx.media3.common.util.Util.postOrRun(handler, runnable)
}
