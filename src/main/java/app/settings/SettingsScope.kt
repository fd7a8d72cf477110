/*
 * Holds the surface modifier, with DEFAULT built on the empty Modifier.
 */
package app.settings

import androidx.compose.ui.Modifier

/** The modifier of the app theme's surface. */
class SettingsScope(@JvmField val modifier: Modifier) {
    /**
     * A plain nested object, not a companion, so Java reads DEFAULT as a static field of
     * SettingsScope.Companion.
     */
    object Companion {
        @JvmField
        val DEFAULT = SettingsScope(Modifier)
    }
}
