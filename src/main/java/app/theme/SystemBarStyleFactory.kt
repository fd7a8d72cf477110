/*
 * Builds a new Config on each call and picks the bar state from its settings.
 */
package app.theme

import android.content.Context
import app.bars.BarState
import config.Config
import helpers.FeatureFlags

object SystemBarStyleFactory {
    /**
     * The system's colours when the user follows them (Android 12 and later), else [colors] with the chosen
     * text colour, if one was chosen.
     */
    @JvmStatic
    fun create(context: Context, colors: BarState.Colors): BarState {
        val config = Config(context)
        // Dynamic needs both the system-theme setting and the edge-to-edge feature flag.
        return if (config.isUsingSystemTheme && FeatureFlags.isEdgeToEdgeEnabled()) {
            Theme.Dynamic(colors)
        } else {
            // A stored text colour of 0 means none was chosen, so the incoming text colour stays.
            BarState.Colors(colors.primary, colors.background, colors.appIcon, config.textColor.takeIf { it != 0 } ?: colors.text)
        }
    }
}
