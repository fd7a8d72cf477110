package app.theme

import android.content.Context
import app.bars.BarState
import app.helpers.BaseConfig
import app.prefs.FeatureFlags

object SystemBarStyleFactory {
    /** The system's colours when the user follows them (Android 12 and later), else the saved text colour on [colors]. */
    @JvmStatic
    fun create(context: Context, colors: BarState.Colors): BarState {
        val config = BaseConfig(context)
        return if (config.isUsingSystemTheme && FeatureFlags.isEdgeToEdgeEnabled()) {
            Theme.Dynamic(colors)
        } else {
            BarState.Colors(colors.primary, colors.background, colors.appIcon, config.textColor)
        }
    }
}
