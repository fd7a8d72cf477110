// Stands in for the draw block of Compose foundation's drawCursorHandle.
package app.text.input

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

class DrawCircleAction(val radius: Float, val image: ImageBitmap, val paint: PaintWithFilter) :
    (ContentDrawScope) -> Unit {
    // The handle image is drawn turned by 45 degrees so its point sits on the cursor.
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.translate(left = radius) {
            rotate(45f, Offset.Zero) { drawImage(image, colorFilter = paint.filter) }
        }
    }
}
