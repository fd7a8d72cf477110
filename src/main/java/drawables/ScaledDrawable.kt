/*
 * Wraps another drawable and draws it larger or smaller by one factor on both axes. Its bounds are
 * divided by the factor for the child, and the canvas is scaled by the factor while drawing, so
 * the child's output lands back inside the wrapper's bounds. Intrinsic sizes are multiplied by the
 * factor. Callbacks, alpha, color filter, opacity and animation are forwarded to the child.
 */
package drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

/**
 * A scaled [Drawable]. Scale is a multiplier: `1` = normal size.
 */
class ScaledDrawable(
    private val child: Drawable,
    private val scaleX: Float,
) : Drawable(), Animatable, Drawable.Callback {

    /**
     * This always equals scaleX, so the scaling is uniform.
     */
    private val scaleY: Float = scaleX

    init {
        // The child's invalidations and animation frames go on to this wrapper's host.
        child.callback = this
    }

    /**
     * For example, scale 2 with bounds 0,0,100,50 gives the child 0,0,50,25, which is drawn at
     * double size.
     */
    override fun onBoundsChange(bounds: Rect) {
        // draw scales the canvas, so the child takes the bounds unscaled to fill them.
        child.setBounds(
            (bounds.left / scaleX).roundToInt(), (bounds.top / scaleY).roundToInt(),
            (bounds.right / scaleX).roundToInt(), (bounds.bottom / scaleY).roundToInt(),
        )
    }

    override fun invalidateDrawable(who: Drawable) = invalidateSelf()

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = scheduleSelf(what, `when`)

    override fun unscheduleDrawable(who: Drawable, what: Runnable) = unscheduleSelf(what)

    override fun draw(canvas: Canvas) {
        // Restoring in finally keeps the scale from carrying over to later drawing, even if the
        // child throws.
        val saveCount = canvas.save()
        try {
            canvas.scale(scaleX, scaleY)
            child.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun setAlpha(alpha: Int) {
        child.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        child.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = child.opacity

    override fun getIntrinsicHeight(): Int {
        // A value of -1 means no intrinsic size and is passed through unscaled; for example, 24 at
        // scale 1.5 gives 36.
        return if (child.intrinsicHeight == -1) -1
        else (child.intrinsicHeight * scaleY).roundToInt()
    }

    override fun getIntrinsicWidth(): Int {
        return if (child.intrinsicWidth == -1) -1
        else (child.intrinsicWidth * scaleX).roundToInt()
    }

    /**
     * A child that is not Animatable makes start and stop do nothing and makes isRunning return
     * false.
     */
    override fun start() {
        if (child is Animatable) child.start()
    }

    override fun stop() {
        if (child is Animatable) child.stop()
    }

    override fun isRunning(): Boolean =
        child is Animatable && child.isRunning
}
