// Stands in for Compose foundation's MagnifierPositionInRoot semantics key.
package app.ui.foundation

import androidx.compose.ui.semantics.SemanticsPropertyKey

object j0_2 {
    val a = SemanticsPropertyKey<() -> i0.c_2>("MagnifierPositionInRoot")
}
