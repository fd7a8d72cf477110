// Stands in for Compose UI's Size accessors; hands on to androidx.compose.ui.geometry.Size.
package i0

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic
    fun d(size: Long): Float = Size(size).width

    @JvmStatic
    fun b(size: Long): Float = Size(size).height
}
