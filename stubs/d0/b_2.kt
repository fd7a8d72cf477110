// Stands in for merged helpers: Compose UI's Size (handing on to androidx.compose.ui.geometry.Size) and the commons calendar sources (C, D).
package d0

import androidx.compose.ui.geometry.Size

object b_2 {
    @JvmStatic
    fun b(width: Float, height: Float): Long = Size(width, height).packedValue

    /** The sources turned off so far. */
    @JvmField
    val disabled = mutableSetOf<Any?>()

    /** The calendar ids a source stands for: its own id. */
    @JvmStatic
    fun D(id: Long): Any? = arrayListOf(id)

    /** Turns a source off. */
    @JvmStatic
    fun C(source: Any?) {
        disabled += source
    }
}
