/*
 * Loads a colour resource through ContextCompat and returns Compose's packed value for it, as
 * ColorUtils does for ints.
 */
package app.res

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

object ResourceColors {
    /** The packed Compose colour of a colour resource. */
    fun getColor(context: Context, id: Int): Long = Color(ContextCompat.getColor(context, id)).value.toLong()
}
