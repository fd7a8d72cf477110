// Stands in for Compose UI's Density.toDpSize(Size), on packed values.
package app.ui.foundation

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

fun Density.z(size: Long): Long {
    val dp = Size(size).toDpSize()
    return (dp.width.value.toRawBits().toLong() shl 32) or (dp.height.value.toRawBits().toLong() and 0xffffffffL)
}
