/*
 * Turns a whole-number radius into a rounded shape, with a static method for Java callers.
 */
package app.ui.unit

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DpFactory {
    /** A shape with corners rounded by [radius] dp. */
    @JvmStatic
    fun dp(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
