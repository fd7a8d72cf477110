// Stand-in for Compose foundation's PercentCornerSize (obfuscated in the first commit).
package I

import androidx.compose.foundation.shape.CornerSize

class d_2(percent: Int) : CornerSize by CornerSize(percent)
