package colors

import com.simplemobiletools.commons.activities.CustomizationActivity

/** The primary colour picked on the customization screen (kind 1); a cancel puts the toolbar's colour back. */
class PrimaryColorCallbacks(val activity: CustomizationActivity, val kind: Int) : (Boolean, Int) -> Unit {
    override fun invoke(picked: Boolean, color: Int) {
        activity.primaryColorPicker = null
        if (picked && CustomizationActivity.y0(activity, activity.curPrimaryColor, color)) {
            activity.curPrimaryColor = color
            activity.z0()
            activity.updateColorTheme(activity.F0())
        } else {
            activity.binding.customizationToolbar.setBackgroundColor(activity.curPrimaryColor)
        }
    }
}
