package theme

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

/** Background of the selection (action mode) top bar on themes without dynamic colours. */
val actionModeColor = Color(ColorPalette.darkGray.toULong())
