// Stands in for Compose UI's ScaleFactor companion; hands on to androidx.compose.ui.layout.ScaleFactor.
package w0

import androidx.compose.ui.layout.ScaleFactor

object e0_2 {
    @JvmField
    val a: Long = ScaleFactor.Unspecified.packedValue
}
