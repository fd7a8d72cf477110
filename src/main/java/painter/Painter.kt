package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.LayoutDirection

/**
 * Subclasses supply the intrinsic size and the drawing. Alpha and the color filter count as
 * applied only where the subclass returns true.
 */
abstract class Painter {

    private var layerPaint: Paint? = null
    internal var useLayer = false

    protected open var colorFilter: ColorFilter? = null

    /**
     * Defaults to fully opaque.
     */
    protected open var alpha: Float = DefaultAlpha

    protected open var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Forwards a DrawScope to onDraw.
     */
    private val invalidateCallback: (DrawScope) -> Unit = { onDraw(it) }

    companion object {
        private const val DefaultAlpha = 1.0f
    }

    /**
     * Specify an alpha value for the painter.
     *
     * @return whether the alpha has been applied
     */
    abstract fun setAlpha(alpha: Float): Boolean

    /**
     * Specify an optional [ColorFilter] for the painter.
     *
     * @return whether the colorFilter has been applied
     */
    abstract fun setColorFilter(colorFilter: ColorFilter?): Boolean

    /**
     * Return the intrinsic size of the painted content.
     */
    abstract fun getIntrinsicSize(): Size

    /**
     * Draw into the provided draw scope
     */
    abstract fun onDraw(draw: DrawScope)

}
