/*
 * Builds a cached draw step that draws the content and then a circle through DrawCircleAction. The
 * radius is half the smaller side, e.g. 48×32 gives 16. It uses a radial brush and a paint that
 * carries a colour filter for color with blend mode code 5.
 */
package app.text.input

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.minDimension
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class ColorFilterLambda(val color: Color) : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        val radius = drawScope.size.minDimension / 2f
        val brush = ShaderBrushFactory.createRadial(drawScope, radius)
        // API 29 and later use ColorFilterApi29. Older versions build a PorterDuffColorFilter from
        // the ARGB colour, with the same mode code mapped to a PorterDuff mode.
        val colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ColorFilterApi29.create(color, 5)
        } else {
            PorterDuffColorFilter(color.toArgb(), BlendModeMapper.toPorterDuff(5))
        }
        val paint = PaintWithFilter(color, 5, colorFilter)
        return drawScope.onDrawWithContent(DrawCircleAction(radius, brush, paint))
    }
}
