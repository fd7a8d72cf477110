/*
 * Runs one player action per kind on the session's MediaController.
 */
package controls

import androidx.media3.session.MediaController

/** The track screen's player commands: 0 play or pause, 1 forward (by the player's seek step). */
class PlaybackCommands(val kind: Int) : (MediaController) -> Unit {
    override fun invoke(player: MediaController) {
        if (kind == 0) {
            // playWhenReady counts a buffering player as playing, so a tap then pauses it.
            if (player.playWhenReady) player.pause() else player.play()
        } else {
            player.seekForward()
        }
    }
}
