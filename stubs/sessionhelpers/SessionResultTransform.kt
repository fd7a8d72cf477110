// media3 MediaSessionStub's step after a controller's media items are resolved: runs the player task, then answers success
package sessionhelpers

import androidx.media3.session.P0_2
import androidx.media3.session.P1_2
import androidx.media3.session.SessionResult
import androidx.media3.session.X0_2
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class SessionResultTransform(
    private val session: X0_2,
    private val controller: P0_2.d_2,
    private val task: P1_2.d_2?,
) : AsyncFunction<Any?, SessionResult> {
    override fun apply(mediaItems: Any?): ListenableFuture<SessionResult> {
        if (!session.o()) {
            task?.j(session.t, controller, mediaItems)
        }
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }
}
