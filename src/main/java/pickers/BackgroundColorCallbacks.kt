/*
 * A function object that receives whether a colour was picked and which one.
 */
package pickers

import com.simplemobiletools.commons.activities.CustomizationActivity

/** The background colour picked on the customization screen (kind 1). */
class BackgroundColorCallbacks(val activity: CustomizationActivity, val kind: Int) : (Boolean, Int) -> Unit {
    override fun invoke(picked: Boolean, color: Int) {
        // Cancelled picks and unchanged colours are ignored, so nothing is redrawn.
        if (picked && CustomizationActivity.hasColorChanged(activity.curBackgroundColor, color)) {
            // The colour is stored first; then the change is flagged and the theme is applied
            // again for the current theme id.
            activity.curBackgroundColor = color
            activity.colorChanged()
            activity.updateColorTheme(activity.getCurrentThemeId())
        }
    }
}
