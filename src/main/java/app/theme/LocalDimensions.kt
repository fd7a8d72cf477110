/*
 * Readers with no provider above them get a default Dimensions.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import app.dimens.Dimensions

val LocalDimensions = staticCompositionLocalOf { Dimensions() }
