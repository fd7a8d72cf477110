// Stand-in for Compose foundation's Arrangement (obfuscated in the first commit): the vertical arrangement type.
package E

import androidx.compose.foundation.layout.Arrangement

object b_2 {
    interface k_2 : Arrangement.Vertical
}
