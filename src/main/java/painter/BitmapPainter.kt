/*
 * Draws the whole image scaled to fill the draw scope's current size, applying the alpha and color
 * filter that the Painter setters last stored. The source region is fixed at construction to the
 * full image with low filter quality, and the intrinsic size is the image's pixel size. Equality,
 * hashing and toString cover the image, source region and filter quality, but not alpha or color
 * filter.
 */
package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

/**
 * A [Painter] which draws a [ImageBitmap] into the provided draw scope.
 *
 * @param image [ImageBitmap] to be drawn
 */
class BitmapPainter(
    private val image: ImageBitmap
) : Painter() {
    /**
     * Together srcOffset and srcSize select the source rectangle; init sets them to the origin and
     * the full image dimensions, and they never change afterwards.
     */
    private val srcOffset: IntOffset
    private val srcSize: IntSize
    private val filterQuality: FilterQuality

    /**
     * Mutable draw state, written by setAlpha and setColorFilter and read on every onDraw call;
     * left out of equals and hashCode.
     */
    private var opacity = 1.0f
    private var paintColorFilter: ColorFilter? = null

    private val intrinsicSize: Size

    init {
        srcOffset = IntOffset.Zero
        srcSize = IntSize(image.width, image.height)
        filterQuality = FilterQuality.Low

        // Throws IllegalArgumentException when the source rectangle falls outside the image; with
        // a zero offset and full size it fails only if the image reports a negative width or
        // height.
        require(
            srcOffset.x >= 0 &&
                    srcOffset.y >= 0 &&
                    srcSize.width >= 0 &&
                    srcSize.height >= 0 &&
                    srcSize.width <= image.width &&
                    srcSize.height <= image.height
        )
        // For example, a 200x100 image gives Size(200f, 100f).
        intrinsicSize = srcSize.toSize()
    }

    /**
     * Returns true because the alpha is applied at draw time.
     */
    override fun setAlpha(alpha: Float): Boolean {
        opacity = alpha
        return true
    }

    override fun setColorFilter(colorFilter: ColorFilter?): Boolean {
        paintColorFilter = colorFilter
        return true
    }

    override fun getIntrinsicSize(): Size = intrinsicSize

    override fun onDraw(draw: DrawScope) {
        // Rounds the scope size to whole pixels, e.g. 99.6 x 50.4 becomes 100 x 50; the source is
        // stretched to that size, so aspect ratio is not kept.
        val dstSize = IntSize(draw.size.width.roundToInt(), draw.size.height.roundToInt())
        draw.drawImage(
            image,
            srcOffset,
            srcSize,
            dstSize = dstSize,
            alpha = opacity,
            colorFilter = paintColorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Two painters over the same image compare equal even with different alpha or color filter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal painters share a hash code.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(" +
                "image=$image, " +
                "srcOffset=$srcOffset, " +
                "srcSize=$srcSize, " +
                "filterQuality=$filterQuality" +
                ")"
    }
}
