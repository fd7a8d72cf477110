// Stands in for Compose ui-graphics' BlendModeColorFilterHelper (API 29 BlendModeColorFilter).
package app.text.input

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Out-of-range modes throw here; Compose uses SRC_OVER.
 */
object ColorFilterApi29 {
    // Compose numbers its blend modes in the order of android.graphics.BlendMode.
    fun create(color: Color, blendMode: Int): ColorFilter =
        BlendModeColorFilter(color.toArgb(), BlendMode.values()[blendMode])
}
