/*
 * Applies or drops a primary colour chosen in the line colour picker.
 */
package colors

import com.simplemobiletools.commons.activities.CustomizationActivity

/** The primary colour picked on the customization screen (kind 1); a cancel puts the toolbar's colour back. */
class PrimaryColorCallbacks(val activity: CustomizationActivity, val kind: Int) : (Boolean, Int) -> Unit {
    override fun invoke(picked: Boolean, color: Int) {
        // Cleared first, so the activity no longer holds the closed picker.
        activity.primaryColorPicker = null
        // A difference of 1 or less counts as no change and takes the else branch.
        if (picked && CustomizationActivity.hasColorChanged(activity.curPrimaryColor, color)) {
            activity.curPrimaryColor = color
            activity.colorChanged()
            // Re-derives the theme from the new colours, so a colour that matches no predefined
            // theme selects the custom one.
            activity.updateColorTheme(activity.getCurrentThemeId())
        } else {
            activity.binding.customizationToolbar.setBackgroundColor(activity.curPrimaryColor)
        }
    }
}
