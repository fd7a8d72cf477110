package theme

import androidx.compose.runtime.staticCompositionLocalOf
import app.bars.BarState

/** The theme the app content is drawn in (a Theme.Dynamic or the saved colours). */
val LocalTheme = staticCompositionLocalOf<BarState> { BarState.Colors(0, 0, 0, 0) }
