/*
 * Provides a composition local whose default, used when nothing is provided, is a new
 * OverscrollConfiguration.
 */
package app.ui.foundation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object OverscrollDefaults {
    val DefaultConfiguration: ProvidableCompositionLocal<OverscrollConfiguration> =
        compositionLocalOf { OverscrollConfiguration() }
}
