/*
 * Runs one of two follow-up actions on the customization screen, chosen by kind. Kind 0 broadcasts
 * and activates the shared theme after the user confirms sharing in MultiClickListener. Any other
 * kind records that the icon color warning was shown and then opens the icon color picker.
 */
package app.clicks

import android.content.Intent
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.musicplayer.R
import extensions.baseConfig
import extensions.beGone
import models.ThemeEntry

class SharedThemeAction(val activity: CustomizationActivity, val kind: Int): () -> Unit {
    override fun invoke() {
        when(kind)
        {
            0 -> {
                Intent().apply {
                    action = "com.simplemobiletools.commons.SHARED_THEME_ACTIVATED"
                }.run {
                    activity.sendBroadcast(this)
                }

                val themes = activity.predefinedThemes
                val themeId = activity.sharedThemeId
                // The shared theme entry is added only if it is missing, so repeated activations
                // keep a single entry under sharedThemeId.
                if (!themes.containsKey(themeId)) {
                    themes[themeId] = ThemeEntry(activity.getString(R.string.shared_theme), 0, 0, 0, 0)
                }

                activity.baseConfig.prefs.edit().putBoolean("was_shared_theme_ever_activated", true).apply()
                activity.binding.applyToAllHolder.beGone()

                activity.updateColorTheme(themeId, false)
                activity.saveChanges(false)
            }
            else -> {
                // Setting this flag makes kind 0 in ActionClickListener open the icon color picker
                // directly on later clicks, skipping the warning.
                com.applovin.exoplayer2.e.j.e_2.putBoolean(activity.baseConfig.prefs, "was_app_icon_customization_warning_shown", true)
                activity.pickAppIconColor()
            }
        }
    }

}
