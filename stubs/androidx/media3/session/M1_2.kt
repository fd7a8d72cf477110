// media3 MediaSessionStub's step once a controller's media items are resolved: runs the player task with them
package androidx.media3.session

import androidx.media3.common.MediaItem
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class M1_2(val session: X0_2, val controller: P0_2.d_2, val task: P1_2.c_2) : AsyncFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> {
        task.j(session.t, controller, input as List<MediaItem>)
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }
}
