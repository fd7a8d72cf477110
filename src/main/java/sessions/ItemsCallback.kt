/*
 * Passes the first result it receives into the SettableFuture; the shared answered flag lets only
 * one call, across every holder of that flag, set it.
 */
package sessions

import androidx.media3.session.P0_2
import com.google.common.util.concurrent.SettableFuture
import com.simplemobiletools.musicplayer.playback.PlaybackService

/** Kind 1: answers a playback resumption with its start queue, once only ([answered] tells). */
class ItemsCallback(
    val answered: kotlin.jvm.internal.z_2,
    val result: SettableFuture<P0_2.f_2>,
    val service: PlaybackService,
    val kind: Int,
) : (P0_2.f_2) -> Unit {
    override fun invoke(items: P0_2.f_2) {
        if (!answered.element) {
            answered.element = true
            result.set(items)
        }
    }
}
