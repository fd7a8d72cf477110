/*
 * Base activity that owns a lazily made MediaControllerConnector for its whole life. All player
 * access goes through withPlayer, which followPlayer and submit from PlaybackHost build on. The
 * connector is released in onDestroy.
 */
package musicbase

import androidx.media3.common.Player
import androidx.media3.session.MediaController
import app.clicks.BaseActivity
import app.dispatch.DispatchRunnable
import app.helpers.MediaControllerConnector
import library.Track
import playback.PlaybackHost
import playback.PlaybackTask
import threads.Background

/** The base of the music screens: their connection to the player, and playing a list of tracks. */
open class BaseMusicActivity : BaseActivity(), PlaybackHost {
    /**
     * The connector is built only on first access.
     */
    val controllerConnector by lazy { MediaControllerConnector(this) }

    /** Runs the callback with the player (a media controller), connecting to it first when needed. */
    fun withPlayer(callback: (MediaController) -> Unit) = controllerConnector.withPlayer(callback)

    /**
     * The task is passed straight to withPlayer, so it runs with the MediaController.
     */
    override fun submit(task: PlaybackTask) = withPlayer(task)

    /** Runs [update] with the player once connected, then on each change of the player. */
    fun followPlayer(update: (Player) -> Unit) = withPlayer { player ->
        player.addListener(object : Player.Listener {
            // Each batch of player events gives one update call, not one call per event.
            override fun onEvents(player: Player, events: Player.Events) = update(player)
        })
        // Called once directly, so the caller sees the current state before any event arrives.
        update(player)
    }

    /** Runs a job off the UI thread. */
    fun execute(action: Runnable) = Background.execute(action)

    /** Plays the tracks as the new queue, from the one at [startIndex] on. */
    fun playTracks(tracks: List<Track>, startIndex: Int = 0) {
        // An empty list does nothing. startIndex must lie within the list, or tracks[startIndex]
        // throws.
        if (tracks.isNotEmpty()) {
            // A copy of the list is passed, so later changes to the caller's list do not reach the
            // dispatch.
            DispatchRunnable(this, tracks[startIndex], ArrayList(tracks), 6).run()
        }
    }

    override fun onDestroy() {
        controllerConnector.release()
        super.onDestroy()
    }

    /**
     * Java-style entry with a default mask. When the bit with value 2 is set, the start index
     * becomes 0, so mask 2 plays from the first track whatever index is passed.
     */
    companion object {
        /** playTracks with the defaults that the mask marks (bit 1: the start index). */
        @JvmStatic
        fun playTracks(activity: BaseMusicActivity, tracks: List<Track>, startIndex: Int, mask: Int) =
            activity.playTracks(tracks, if (mask and 2 != 0) 0 else startIndex)
    }
}
