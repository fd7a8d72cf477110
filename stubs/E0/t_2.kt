// Stands in for Compose UI's SemanticsProperties (the keys the tooltip sets).
package E0

import androidx.compose.ui.semantics.SemanticsProperties

object t_2 {
    val k = SemanticsProperties.LiveRegion
    val e_4 = SemanticsProperties.PaneTitle
    val D = SemanticsProperties.TestTag
}
