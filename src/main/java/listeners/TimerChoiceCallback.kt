package listeners

import com.simplemobiletools.musicplayer.activities.MainActivity
import config.PrefsKt

/** The sleep-timer choice of the main menu: seconds until playback stops, or -1 ("no thanks") for no timer. */
class TimerChoiceCallback(val activity: MainActivity, val kind: Int) : (Any) -> Unit {
    override fun invoke(choice: Any) {
        val seconds = choice as Int
        if (seconds > 0) {
            PrefsKt.getConfig(activity).prefs.edit().putInt("last_sleep_timer_seconds", seconds).apply()
            activity.startSleepTimer(seconds)
        }
    }
}
