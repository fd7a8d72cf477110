// Stands in for Compose UI's DpSize, boxed: width and height in dp packed in a Long.
package S0

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

class h_2(@JvmField val a: Long) {
    val size: DpSize get() = DpSize(Float.fromBits((a shr 32).toInt()).dp, Float.fromBits(a.toInt()).dp)
}
