// Stand-in for Compose foundation's WindowInsets.exclude (obfuscated in the first commit).
package E

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

class o_2(insets: WindowInsets, excluded: WindowInsets) : WindowInsets by insets.exclude(excluded)
