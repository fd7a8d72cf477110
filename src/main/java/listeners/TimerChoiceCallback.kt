/*
 * A function object for the sleep-timer chooser; the choice arrives untyped and is read as a
 * number of seconds.
 */
package listeners

import app.tagedit.TextHintDialog
import com.simplemobiletools.musicplayer.activities.MainActivity
import config.PrefsKt

/** The sleep-timer choice of the main menu: seconds until playback stops, or -1 for a custom time entered in minutes. */
class TimerChoiceCallback(val activity: MainActivity, val kind: Int) : (Any) -> Unit {
    override fun invoke(choice: Any) {
        // A choice that is not an Int throws ClassCastException.
        val seconds = choice as Int
        // A custom entry calls invoke again with the minutes converted, so 15 minutes becomes 900
        // seconds. Zero and negatives other than -1 neither save nor start a timer.
        if (seconds == -1) {
            TextHintDialog(activity) { minutes -> invoke(minutes * 60) }
        } else if (seconds > 0) {
            // The chosen seconds are saved before the timer starts.
            PrefsKt.getConfig(activity).prefs.edit().putInt("last_sleep_timer_seconds", seconds).apply()
            activity.startSleepTimer(seconds)
        }
    }
}
