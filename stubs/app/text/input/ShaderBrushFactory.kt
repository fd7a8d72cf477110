// Stands in for Compose foundation's internal createHandleImage (the selection handle bitmap).
package app.text.input

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import kotlin.math.ceil

object ShaderBrushFactory {
    // A circle of the radius with its top-left quarter filled square: the handle's teardrop.
    fun createRadial(scope: CacheDrawScope, radius: Float): ImageBitmap {
        val edge = ceil(radius).toInt() * 2
        // A new bitmap every call here; Compose caches one and reuses it while it is big enough.
        val image = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
        val size = Size(edge.toFloat(), edge.toFloat())
        CanvasDrawScope().draw(scope, scope.layoutDirection, Canvas(image), size) {
            drawRect(Color.Black, size = Size(radius, radius))
            drawCircle(Color.Black, radius, Offset(radius, radius))
        }
        return image
    }
}
