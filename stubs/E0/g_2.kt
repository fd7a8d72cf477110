// Stands in for Compose UI's LiveRegionMode as the tooltip sets it: assertive.
package E0

import androidx.compose.ui.semantics.LiveRegionMode

fun g_2(): LiveRegionMode = LiveRegionMode.Assertive
