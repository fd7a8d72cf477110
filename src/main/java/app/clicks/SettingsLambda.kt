/*
 * Chooses its role by kind. Kind 0 handles a colour choice for the app icon of a
 * CustomizationActivity, taking a confirmed flag and the picked colour. Any other kind draws
 * composable content held in a State, taking the composer and change flags. A confirmed, changed
 * colour is stored and marked changed, and then the colour theme is updated.
 */
package app.clicks

import R.i_2
import androidx.compose.runtime.State
import com.simplemobiletools.commons.activities.CustomizationActivity

class SettingsLambda(val target: Any, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val confirmed = p1 as Boolean
                val index = (p2 as Number).toInt()
                // A declined choice leaves state untouched, and an unchanged colour updates nothing.
                if (confirmed) {
                    val activity = target as CustomizationActivity
                    if (CustomizationActivity.hasColorChanged(activity.curAppIconColor, index)) {
                        activity.curAppIconColor = index
                        // Here the change is marked right after storing the colour, with no label
                        // update in between.
                        activity.colorChanged()

                        val themeId: Int

                        // The shared theme is kept; otherwise the colours pick the theme.
                        if (activity.curSelectedThemeId != activity.sharedThemeId) {
                            themeId = activity.getCurrentThemeId()
                        } else {
                            themeId = activity.sharedThemeId
                        }

                        // The second argument is always false on this path.
                        activity.updateColorTheme(themeId, false)
                    }
                }
            }

            else -> {
                val composer = p1 as i_2
                // Skips recomposition when the group has nothing to update
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.i()) {
                    composer.C()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val content = (target as State<*>).value as Function2<i_2, Int, Any?>
                    content.invoke(composer, 0)
                }
            }
        }
        // Every kind returns Unit, whatever branch ran.
        return Unit
    }

}
