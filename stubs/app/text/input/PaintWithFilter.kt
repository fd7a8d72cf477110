// Stands in for Compose ui-graphics' BlendModeColorFilter built around a platform filter.
package app.text.input

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter

class PaintWithFilter(val color: Color, val blendMode: Int, nativeFilter: android.graphics.ColorFilter) {
    val filter: ColorFilter = nativeFilter.asComposeColorFilter()
}
