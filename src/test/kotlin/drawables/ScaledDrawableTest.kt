/*
 * Checks that a ScaledDrawable sets its child's bounds by scaling its own bounds, and that it
 * passes the child's invalidation on to its own callback.
 */
package drawables

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaledDrawableTest {
    @Test
    fun childFillsTheBoundsAndReachesTheHost() {
        val child = ColorDrawable(0xFF2196F3.toInt())
        val scaled = ScaledDrawable(child, 1.5f)
        val invalidated = mutableListOf<Drawable>()
        scaled.callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) { invalidated += who }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
        }
        scaled.setBounds(3, 6, 33, 21)
        // Every edge is divided by 1.5: the bounds 3, 6, 33, 21 become 2, 4, 22, 14. The offset is
        // scaled as well as the size.
        assertEquals(Rect(2, 4, 22, 14), child.bounds)
        // setBounds can itself trigger an invalidation, so the list is cleared to record only what
        // the child's own invalidateSelf reaches.
        invalidated.clear()
        child.invalidateSelf()
        assertEquals(listOf<Drawable>(scaled), invalidated)
    }
}
