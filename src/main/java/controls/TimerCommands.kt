/*
 * Sends the cancel command through the controller; the service, not this class, stops the timer.
 */
package controls

import androidx.media3.session.MediaController
import app.utils.AppUtils
import commands.CustomCommand

/** The sleep timer: kind 0 cancels it in the playback service. */
class TimerCommands(val kind: Int) : (MediaController) -> Unit {
    override fun invoke(player: MediaController) {
        // No extras: only SET_SLEEP_TIMER needs EXTRA_SECONDS.
        AppUtils.sendCustomCommandNoExtras(player, CustomCommand.CANCEL_SLEEP_TIMER)
    }
}
