/*
 * Applies a colour picked for the widget configuration screen to that activity.
 */
package controls

import com.simplemobiletools.musicplayer.activities.WidgetConfigureActivity

/** The widget's background colour picked (kind 0). */
class WidgetColorCallbacks(val activity: WidgetConfigureActivity, val kind: Int) : (Boolean, Int) -> Unit {
    override fun invoke(picked: Boolean, color: Int) {
        // A cancelled pick (false) changes nothing.
        if (picked) {
            activity.currentColor = color
            activity.updateColors()
        }
    }
}
