// media3 PlayerWrapper: the session's player
package androidx.media3.session

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

abstract class W1_2(player: Player) : ForwardingPlayer(player) {
    /** createPlayerInfoForBundling */
    abstract fun t0(): Any?

    fun K() = T1.u_2.a_2(availableCommands)

    /** The no-argument command a controller sends: stop. */
    fun h() = stop()

    /** addMediaItems */
    fun c0(items: List<MediaItem>) = addMediaItems(items)

    fun g(surface: android.view.Surface?) = setVideoSurface(surface)

    /** One of the player commands the legacy side forwards: prepare. */
    fun w() = prepare()

    /** addListener */
    fun p(listener: Player.Listener) = addListener(listener)

    /** setTrackSelectionParameters */
    fun Y(settings: media.TrackSelectionSettings) {
        trackSelectionParameters = settings.parameters
    }
}
