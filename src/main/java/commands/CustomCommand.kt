/*
 * Names each custom session command by its action string and builds the matching media3
 * SessionCommand once per constant.
 */
package commands

import android.os.Bundle
import androidx.media3.session.SessionCommand

/** The app's own commands to the playback service, sent through the media session. */
enum class CustomCommand(val customAction: String) {
    // Extras: EXTRA_SECONDS, the time left until playback stops.
    SET_SLEEP_TIMER("com.simplemobiletools.musicplayer.action.SET_SLEEP_TIMER"),
    CANCEL_SLEEP_TIMER("com.simplemobiletools.musicplayer.action.CANCEL_SLEEP_TIMER");

    /**
     * The command itself carries an empty bundle; any extras go with the send.
     */
    val sessionCommand = SessionCommand(customAction, Bundle.EMPTY)

    companion object {
        const val EXTRA_SECONDS = "seconds"
    }
}
