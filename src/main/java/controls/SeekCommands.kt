/*
 * invoke seeks back the same way, whatever kind it was built with.
 */
package controls

import androidx.media3.session.MediaController

/** Back by the player's seek step (kind 0), not before the start. */
class SeekCommands(val kind: Int) : (MediaController) -> Unit {
    override fun invoke(player: MediaController) = player.seekBack()
}
